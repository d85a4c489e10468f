/*
 * Checks the Room record database through its DAO on a file-backed database, and reopens it to
 * show that rows survive a close. Records come from record(), whose path is /wav_file/ plus the
 * name, and are looked up by file name or by status.
 */
package recorder.sdk.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.sydalix.record.db.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {
    // Built as DatabaseProvider builds it: the generated AppDataBase_Impl, file "t_record".
    private static AppDataBase open() {
        // allowMainThreadQueries is needed because the tests call the DAO on the test thread,
        // which Room otherwise refuses.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase.class, "t_record")
                .allowMainThreadQueries().addMigrations(AppDataBase.MIGRATION_1_2).build();
    }

    private static VoiceRecord record(String name, int status) {
        VoiceRecord r = new VoiceRecord();
        r.setFileName(name);
        r.setFilePath("/wav_file/" + name);
        r.setFileStatus(status);
        return r;
    }

    @Test
    public void recordsAreKeptAcrossARestart() {
        AppDataBase db = open();
        ((RecordDaoImpl) db.getAudioFileDao()).insert(record("a.wav", -1), record("b.wav", 1));
        // Closing the database and opening the same file name again is what shows the rows were
        // persisted.
        db.close();

        db = open();
        RecordDaoImpl dao = db.recordDao();
        assertEquals("/wav_file/a.wav", dao.findByFileName("a.wav").getFilePath());
        // Only a.wav was stored with status -1, so there is one row.
        assertEquals(1, dao.findByFileStatus(-1).size());
        assertNull(dao.findByFileName("c.wav"));
        db.close();
    }

    @Test
    public void updateChangesTheRowOfTheSameId() {
        RecordDaoImpl dao = (RecordDaoImpl) open().getAudioFileDao();
        dao.insert(record("a.wav", -1));
        // The row is read back, so the object carries the id the database gave it.
        VoiceRecord saved = dao.findByFileName("a.wav");
        saved.setFileStatus(2);
        dao.update(saved);
        assertEquals(2, dao.findByFileName("a.wav").getFileStatus());
        assertEquals(0, dao.findByFileStatus(-1).size());
    }

    @Test
    public void deleteRemovesTheRowsOfTheFileNameOnly() {
        RecordDaoImpl dao = open().recordDao();
        dao.insert(record("a.wav", 1), record("b.wav", 1));
        // The record passed in shares only the file name with the stored one (status 0 against 1),
        // yet the test expects a.wav gone and b.wav kept.
        dao.delete(record("a.wav", 0));
        assertNull(dao.findByFileName("a.wav"));
        assertEquals(1, dao.findByFileStatus(1).size());
    }
}
