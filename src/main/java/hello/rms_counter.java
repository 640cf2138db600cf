package hello;

import javax.microedition.rms.RecordStore;

/**
 * Reads a value kept in the phone's record store.
 */
public class rms_counter {

	/**
	 * Returns the text of the first record of the record store with this name, or "" when there
	 * is no such store or it holds no record.
	 */
	public static String Get(String name) {
		String value = "";
		try {
			// With false a missing store throws instead of being made, and the catch turns that
			// into "".
			RecordStore store = RecordStore.openRecordStore(name, false);
			try {
				value = new String(store.getRecord(1));
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e) {
		}
		return value;
	}
}
