/*
 * Tests FileDeleteUtility on a temporary "work" folder whose entries are aged by setting their
 * last-modified times relative to local midnight. One test checks that entries last changed before
 * the cut-off day are deleted, folders together with newer content, and that the returned count
 * covers only the two top-level entries. The other checks that a folder that does not exist yields
 * zero.
 */
package kr.co.welnonor.eform.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileDeleteUtilityTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/** midnight days ago, moved by the given minutes */
	private static long midnight(int daysAgo, int minutes) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		// Clearing every field down to milliseconds puts the minute offsets exactly on a day
		// boundary.
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
		calendar.add(Calendar.MINUTE, minutes);
		return calendar.getTimeInMillis();
	}

	@Test
	public void deletesWhatWasLastChangedBeforeTheCutOffDayWithItsContent() throws IOException {
		File oldFolder = temp.newFolder("work", "old");
		File content = new File(oldFolder, "form.xml");
		assertTrue(content.createNewFile());
		// Stamped today, so the folder is deleted for its own age, not its content's.
		content.setLastModified(midnight(0, 0));
		// One minute before midnight two days ago falls on the day before the cut-off day.
		oldFolder.setLastModified(midnight(2, -1));
		File onCutOffDay = temp.newFolder("work", "onCutOffDay");
		// One minute after that midnight falls on the cut-off day itself, so it is kept.
		onCutOffDay.setLastModified(midnight(2, 1));
		File oldFile = new File(temp.getRoot(), "work/old.tmp");
		assertTrue(oldFile.createNewFile());
		oldFile.setLastModified(midnight(10, 0));

		int deleted = new FileDeleteUtility(new File(temp.getRoot(), "work").getPath()).deleteFilesForDaysFromToday(2);

		assertEquals(2, deleted);
		assertFalse(oldFolder.exists());
		assertFalse(oldFile.exists());
		assertTrue(onCutOffDay.exists());
	}

	@Test
	public void missingDirectoryDeletesNothing() {
		// The folder is never created.
		assertEquals(0, new FileDeleteUtility(new File(temp.getRoot(), "none").getPath()).deleteFilesForDaysFromToday(0));
	}
}
