import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The player's choices, kept as one record in the MIDP record store "settings" so that they
 * outlive the MIDlet.
 */
public class Settings implements GameData
{
    private static final String STORE_NAME = "settings";

    /**
     * 0 to 2: it indexes the three-entry tables in GameData, and 80 + difficulty is its name in
     * LocalizedStrings.
     */
    int difficulty;

    /**
     * A store that is missing or empty leaves the difficulty as it is, 0 on a first start.
     */
    public void load()
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, false);
            if(store.getNumRecords() > 0)
            {
                difficulty = store.getRecord(1)[0];
            }
            store.closeRecordStore();
        }
        catch(RecordStoreException ex)
        {
        }
    }

    /**
     * Settings are not worth stopping the game for, so a store that cannot be written is skipped.
     */
    public void save()
    {
        byte[] record = { (byte) difficulty };
        try
        {
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
            if(store.getNumRecords() == 0)
            {
                store.addRecord(record, 0, record.length);
            }
            else
            {
                store.setRecord(1, record, 0, record.length);
            }
            store.closeRecordStore();
        }
        catch(RecordStoreException ex)
        {
        }
    }
}
