/*
 * Keeps int values in a MIDP record store, one int per record as four bytes with the most
 * significant byte first. OpenRMS must run before the record methods, because they all work on the
 * store it leaves in rs, and closeRMS ends that use. Most store errors are printed and then
 * ignored; ReadInt returns 0 on such an error, and isHaveRMS returns false.
 */
package Main;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * One record store of int records. Record ids run 1..n in the order of addInt.
 */
public class GameRMS {
	String name;
	RecordStore rs;

	public GameRMS(String name) {
		this.name = name;
	}

	/**
	 * Opens the store, creating it when it does not exist yet.
	 */
	public RecordStore OpenRMS() {
		try {
			rs = RecordStore.openRecordStore(name, true);
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		return rs;
	}

	public boolean isHaveRMS() {
		try {
			// A store that exists but holds no records counts the same as a failure: false.
			return rs.getNumRecords() > 0;
		} catch (RecordStoreException e) {
			return false;
		}
	}

	public void addInt(int value) {
		byte[] data = toBytes(value);
		try {
			rs.addRecord(data, 0, data.length);
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	public void setInt(int value, int recordId) {
		byte[] data = toBytes(value);
		try {
			rs.setRecord(recordId, data, 0, data.length);
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	public int ReadInt(int recordId) {
		try {
			byte[] b = rs.getRecord(recordId);
			// Undoes toBytes. Only the top byte keeps its sign, and the lower three are masked to
			// 0..255, so the bytes {0xff,0xff,0xff,0xfe} give -2.
			return (b[0] << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
		} catch (RecordStoreException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public void closeRMS() {
		try {
			rs.closeRecordStore();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The casts keep the low eight bits of each shift, so 258 becomes {0, 0, 1, 2}.
	 */
	static byte[] toBytes(int value) {
		return new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value };
	}
}
