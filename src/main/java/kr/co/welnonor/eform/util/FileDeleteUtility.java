package kr.co.welnonor.eform.util;

import java.io.File;
import java.util.Calendar;

/** 작업 폴더 안의 오래된 임시 폴더(파일)를 삭제하는 유틸리티 */
public class FileDeleteUtility {

	/** 삭제 대상 폴더들이 들어있는 폴더 */
	private String directory = "";

	public FileDeleteUtility(String directory) {
		this.directory = directory;
	}

	/**
	 * 오늘부터 지정한 일 수만큼 거슬러 올라간 날의 0시보다 먼저 수정된 폴더(파일)를 내용과 함께 삭제함
	 * @param days 오늘부터 거슬러 올라갈 일 수
	 * @return 삭제한 폴더(파일) 수
	 */
	public int deleteFilesForDaysFromToday(int days) {
		Calendar cutOff = Calendar.getInstance();
		cutOff.set(Calendar.HOUR_OF_DAY, 0);
		cutOff.set(Calendar.MINUTE, 0);
		cutOff.set(Calendar.SECOND, 0);
		cutOff.set(Calendar.MILLISECOND, 0);
		cutOff.add(Calendar.DAY_OF_MONTH, -days);

		File[] files = new File(directory).listFiles();
		if (files == null) {
			return 0;
		}
		int deletedCount = 0;
		for (File file : files) {
			if (file.lastModified() < cutOff.getTimeInMillis() && deleteRecursively(file)) {
				deletedCount++;
			}
		}
		return deletedCount;
	}

	/** 폴더라면 내용을 먼저 지운 후 삭제함 */
	private boolean deleteRecursively(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteRecursively(child);
			}
		}
		return file.delete();
	}
}
