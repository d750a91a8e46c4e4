/*
 * Holds shared constants: work directories under external storage, a provider authority string, a
 * data length limit, touch action codes and permission request codes.
 */
package kr.co.welnonor.eform.information;

import android.os.Environment;

public class StaticVariables {

	/**
	 * Resolved once, when the class is first loaded; each directory constant below is this path
	 * with one subfolder name appended.
	 */
	public static final String FORM_VIEW_WORK_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CLIPe-Form";					// /SdCard/CLIPe-Form
	public static final String FORM_VIEW_WORK_LOG_DIRECTORY = FORM_VIEW_WORK_DIRECTORY + "/Log";				// /SdCard/CLIPe-Form/Log
	public static final String FORM_VIEW_WORK_EPP_DIRECTORY = FORM_VIEW_WORK_DIRECTORY + "/Epp";				// /SdCard/CLIPe-Form/Epp
	public static final String FORM_VIEW_WORK_CAMERA_IMAGE_DIRECTORY = FORM_VIEW_WORK_DIRECTORY + "/CameraImage";				// /SdCard/CLIPe-Form/CameraImage
	public static final String FORM_VIEW_WORK_AUDIO_DIRECTORY = FORM_VIEW_WORK_DIRECTORY + "/Audio";							// /SdCard/CLIPe-Form/Audio
	public static final String FORM_VIEW_WORK_TEMP_DIRECTORY = FORM_VIEW_WORK_DIRECTORY + "/Temp";								// /SdCard/CLIPe-Form/Temp
	public static final String FORM_VIEW_WORK_DATA_DIRECTORY = FORM_VIEW_WORK_DIRECTORY + "/Data";								// /SdCard/CLIPe-Form/Data

	public static final String AUTHORITY = "kr.co.welnonor.clipeform.data";

	public static final int PROVIDER_DATA_LENGTH_LIMIT = 400000;

	/**
	 * These three values are the same as the Android MotionEvent codes ACTION_DOWN, ACTION_UP and
	 * ACTION_MOVE.
	 */
	public static final int ANDROID_MOTION_EVENT_ACTION_DOWN = 0;
	public static final int ANDROID_MOTION_EVENT_ACTION_UP = 1;
	public static final int ANDROID_MOTION_EVENT_ACTION_MOVE = 2;

	// 권한 요청 Request Code
	public static final int PERMISSIONS_REQUEST = 600;
	/**
	 * Has a different value from PERMISSIONS_REQUEST, so a result callback can tell the two
	 * requests apart by code.
	 */
	public static final int PERMISSIONS_SETTING_REQUEST = 601;
}
