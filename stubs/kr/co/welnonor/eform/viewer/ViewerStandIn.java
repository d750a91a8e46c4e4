/*
 * Stand-in for the e-Form viewer app (package kr.co.welnonor.eform), outside code that can't be had
 * here. Under Robolectric it plays the viewer's side of the toolkit's protocol for real: its
 * ContentProvider (authority kr.co.welnonor.clipeform.data) keeps each session, the uploaded form
 * and what the viewer last reported, and its viewer side opens the form from the toolkit's intent,
 * reports saves, exits and events, and signals them the way EFormToolkit listens. It is compiled
 * with the tests and the example only, never into the library.
 */
package kr.co.welnonor.eform.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppTask;

import kr.co.welnonor.eform.information.PenDrawingData;
import kr.co.welnonor.eform.information.PrintEventData;
import kr.co.welnonor.eform.information.ResultData;
import kr.co.welnonor.eform.information.RunOption;
import kr.co.welnonor.eform.information.StaticVariables;
import kr.co.welnonor.eform.information.ViewerActionEventData;
import kr.co.welnonor.eform.type.enumtype.ProviderAction;
import kr.co.welnonor.eform.type.enumtype.ResultCode;

public class ViewerStandIn extends ContentProvider {

	public static final String VIEWER_PACKAGE = "kr.co.welnonor.eform";
	public static final String VIEWER_ACTIVITY = "kr.co.welnonor.eform.ViewerActivity";

	/** What the viewer keeps for one session key. */
	public static class Session {
		public final List<String> fosPieces = new ArrayList<>();
		/** the joined form, still encrypted */
		public String encryptedForm;
		/** the form and run options the viewer opened, decrypted with the session key */
		public String form;
		public RunOption runOption;
		public String processType;
		public String message;
		ResultData resultData;
		PenDrawingData penDrawingData;
		ViewerActionEventData viewerActionEventData;
		PrintEventData printEventData;
		final List<String> dataList = new ArrayList<>();
	}

	private final Map<String, Session> sessions = new HashMap<>();
	private Activity host;
	private ActivityManager.AppTask task;

	/** Installs the viewer app beside the host app, with its provider, the viewer not yet on top. */
	public static ViewerStandIn install(Activity host, long versionCode, String versionName) {
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = VIEWER_PACKAGE;
		packageInfo.setLongVersionCode(versionCode);
		packageInfo.versionName = versionName;
		shadowOf(host.getPackageManager()).installPackage(packageInfo);

		ViewerStandIn viewer = Robolectric.setupContentProvider(ViewerStandIn.class, StaticVariables.AUTHORITY);
		viewer.host = host;
		viewer.task = ShadowAppTask.newInstance();
		shadowOf(host.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(viewer.task));
		viewer.setOnTop(false);
		return viewer;
	}

	/** Puts the viewer's activity, or else the host's, on top of the app's task. */
	public void setOnTop(boolean viewerOnTop) {
		ActivityManager.RecentTaskInfo taskInfo = new ActivityManager.RecentTaskInfo();
		taskInfo.topActivity = viewerOnTop ? new ComponentName(VIEWER_PACKAGE, VIEWER_ACTIVITY) : host.getComponentName();
		shadowOf(task).setTaskInfo(taskInfo);
	}

	public Session session(String sessionKey) {
		return sessions.get(sessionKey);
	}

	public int sessionCount() {
		return sessions.size();
	}

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		ProviderAction action = ProviderAction.valueOf(arg);
		String sessionKey = extras.getString("sessionKey");
		if (action == ProviderAction.CREATE_SESSION) {
			sessions.put(sessionKey, new Session());
			return null;
		}
		if (action == ProviderAction.REMOVE_ALL_SESSION) {
			sessions.clear();
			return null;
		}
		Session session = sessions.get(sessionKey);
		if (session == null) {
			return null;
		}
		Bundle result = new Bundle();
		switch (action) {
			case REMOVE_SESSION:
				sessions.remove(sessionKey);
				break;
			case FOS_UPLOAD_START:
				session.fosPieces.clear();
				break;
			case FOS_UPLOAD:
				session.fosPieces.add(extras.getString("fos"));
				break;
			case FOS_UPLOAD_END:
				session.encryptedForm = String.join("", session.fosPieces);
				break;
			case SEND_EFORM:
				session.processType = extras.getString("processType");
				session.message = extras.getString("message");
				break;
			case FORCE_EXIT:
				exit(sessionKey, ResultCode.EXIT);
				break;
			case GET_RESULT_DATA:
				putIfReported(result, "resultData", session.resultData);
				break;
			case GET_PENDRAWING_DATA:
				putIfReported(result, "penDrawingData", session.penDrawingData);
				break;
			case GET_VIEWER_ACTION_EVENT_DATA:
				putIfReported(result, "viewerActionEventData", session.viewerActionEventData);
				break;
			case GET_PRINT_EVENT_DATA:
				putIfReported(result, "printEventData", session.printEventData);
				break;
			case GET_DATA_LIST_COUNT:
				result.putInt("dataListCount", session.dataList.size());
				break;
			case GET_DATA_LIST_DATA:
				result.putString("data", session.dataList.get(extras.getInt("dataListIndex")));
				break;
			case CLEAR_DATA_LIST:
				session.dataList.clear();
				break;
			default:
				return null;
		}
		return result;
	}

	private static void putIfReported(Bundle result, String key, Serializable data) {
		if (data != null) {
			result.putSerializable(key, data);
		}
	}

	/** The viewer's activity starts from the toolkit's intent: it decrypts the form and run options. Returns the session key. */
	public String open(Intent intent) throws Exception {
		if (!VIEWER_ACTIVITY.equals(intent.getAction())) {
			throw new IllegalArgumentException("not the viewer's intent: " + intent);
		}
		String sessionKey = intent.getStringExtra("sessionKey");
		Session session = sessions.get(sessionKey);
		session.form = decrypt(sessionKey, session.encryptedForm);
		session.runOption = new RunOption(decrypt(sessionKey, intent.getStringExtra("RunOption")));
		setOnTop(true);
		return sessionKey;
	}

	private static String decrypt(String sessionKey, String data) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey.getBytes(StandardCharsets.UTF_8), "AES"),
				new IvParameterSpec(new byte[16]));
		byte[] encrypted = Base64.decode(data.substring("CPPUBLIC_".length()), Base64.DEFAULT);
		return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
	}

	/** The viewer saves (SAVE, TEMP_SAVE, TEMP_SAVE2): the data XML waits in pieces for the toolkit. */
	public void save(String sessionKey, ResultCode resultCode, String dataXml) {
		Session session = sessions.get(sessionKey);
		session.resultData = resultData(resultCode);
		session.dataList.clear();
		for (int start = 0; start < dataXml.length(); start += StaticVariables.PROVIDER_DATA_LENGTH_LIMIT) {
			session.dataList.add(dataXml.substring(start, Math.min(dataXml.length(), start + StaticVariables.PROVIDER_DATA_LENGTH_LIMIT)));
		}
		signal(ProviderAction.RESULT_DATA_EVENT, sessionKey);
	}

	/** The viewer exits (EXIT, ERROR_EXIT, INACTIVITY_EXIT) and leaves the top of the task. */
	public void exit(String sessionKey, ResultCode resultCode) {
		sessions.get(sessionKey).resultData = resultData(resultCode);
		signal(ProviderAction.RESULT_DATA_EVENT, sessionKey);
		setOnTop(false);
	}

	public void penDrawing(String sessionKey, PenDrawingData penDrawingData) {
		sessions.get(sessionKey).penDrawingData = penDrawingData;
		signal(ProviderAction.PENDRAWING_DATA_SAVE_EVENT, sessionKey);
	}

	public void viewerAction(String sessionKey, ViewerActionEventData viewerActionEventData) {
		sessions.get(sessionKey).viewerActionEventData = viewerActionEventData;
		signal(ProviderAction.VIEWER_ACTION_EVENT, sessionKey);
	}

	public void print(String sessionKey, PrintEventData printEventData) {
		sessions.get(sessionKey).printEventData = printEventData;
		signal(ProviderAction.PRINT_DATA_SAVE_EVENT, sessionKey);
	}

	private static ResultData resultData(ResultCode resultCode) {
		ResultData resultData = new ResultData();
		resultData.setResultCode(resultCode);
		return resultData;
	}

	/** From SDK 30 a broadcast, below it a change of the URI that the toolkit observes. */
	private void signal(ProviderAction event, String sessionKey) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			String path = event == ProviderAction.RESULT_DATA_EVENT ? sessionKey : event + "/" + sessionKey;
			getContext().getContentResolver().notifyChange(Uri.parse("content://" + StaticVariables.AUTHORITY + "/" + path), null);
		} else {
			getContext().sendBroadcast(new Intent(StaticVariables.AUTHORITY + event + "/" + sessionKey));
		}
	}

	/** Runs the host's main looper until the condition holds (background work such as the exit check included), for at most 5 s. */
	public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
