package kr.co.welnonor.eform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import kr.co.welnonor.eform.information.PenDrawingData;
import kr.co.welnonor.eform.information.PrintEventData;
import kr.co.welnonor.eform.information.ResultData;
import kr.co.welnonor.eform.information.RunOption;
import kr.co.welnonor.eform.information.StaticVariables;
import kr.co.welnonor.eform.information.ViewerActionEventData;
import kr.co.welnonor.eform.type.enumtype.ResultCode;
import kr.co.welnonor.eform.viewer.ViewerStandIn;

@RunWith(RobolectricTestRunner.class)
public class EFormToolkitTest {

	private Activity activity;
	private ViewerStandIn viewer;
	private EFormToolkit toolkit;
	private final List<ResultData> results = new ArrayList<>();
	private final List<ResultData> exits = new ArrayList<>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		viewer = ViewerStandIn.install(activity, 574, "2.5.153");
		toolkit = new EFormToolkit(activity);
		// Turned off so that repeated starts in one test are not refused with ERROR_004, as the
		// last duplicate-call test shows they would be.
		toolkit.setPreventDuplicateCalls(false);
		toolkit.setResultEventHandler((sender, args) -> results.add(args.getResultData()));
		toolkit.setExitEventHandler((sender, args) -> exits.add(args.getResultData()));
	}

	/** starts the viewer on the form and lets the stand-in open it; returns the session key */
	private String open(String fos) throws Exception {
		// getNextStartedActivity pops the Intent, so each call to open consumes exactly one start.
		assertEquals("SUCCESS", toolkit.startEFormViewer(fos));
		return viewer.open(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void opensTheFormInTheViewerWithItsRunOption() throws Exception {
		RunOption runOption = new RunOption();
		runOption.setUiStyle("compact");
		toolkit.setRunOption(runOption);
		// 450000 characters plus tags is over the 400000-character piece size checked below, so
		// the form must arrive in several pieces.
		String fos = "<fos>" + "가".repeat(450000) + "</fos>";

		assertEquals("SUCCESS", toolkit.startEFormViewer(fos));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Matches the version code given to install.
		assertEquals(574, intent.getIntExtra("toolkitVersion", 0));
		String sessionKey = viewer.open(intent);

		ViewerStandIn.Session session = viewer.session(sessionKey);
		assertEquals(fos, session.form);
		assertEquals("compact", session.runOption.getUiStyle());
		assertTrue(session.fosPieces.size() > 1);
		for (String piece : session.fosPieces) {
			assertTrue(piece.length() <= 400000);
		}
		// At this class's SDK level, an open session registers four broadcast receivers on the
		// application.
		assertEquals(4, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
	}

	@Test
	public void savesReachTheResultHandlerWithTheirDataJoined() throws Exception {
		String sessionKey = open("<fos/>");
		// Twice the provider limit, so the data must cross in pieces; the handler must still
		// receive it as one string.
		String dataXml = "<data>" + "x".repeat(2 * StaticVariables.PROVIDER_DATA_LENGTH_LIMIT) + "</data>";

		viewer.save(sessionKey, ResultCode.TEMP_SAVE2, dataXml);
		// idleUntil returns false if the condition never holds, so asserting it catches a missing
		// event instead of failing later on an empty list.
		assertTrue(ViewerStandIn.idleUntil(() -> results.size() == 1));

		assertEquals(ResultCode.TEMP_SAVE2, results.get(0).getResultCode());
		assertEquals(dataXml, results.get(0).getDataXml());
		// A save does not fire the exit handler.
		assertTrue(exits.isEmpty());
	}

	@Test
	public void exitRemovesTheSessionReleasesTheReceiversAndWaitsForTheViewerToLeave() throws Exception {
		String sessionKey = open("<fos/>");

		viewer.exit(sessionKey, ResultCode.INACTIVITY_EXIT);
		// While the viewer is on top, the session is removed and the receivers released at once,
		// but the exit handler is held back.
		viewer.setOnTop(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(viewer.session(sessionKey));
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
		// Waiting 200 ms and idling again shows the exit stays pending while the viewer is on top.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(exits.isEmpty());

		viewer.setOnTop(false);
		// Once the viewer leaves the top, the pending exit reaches the handler with its code.
		assertTrue(ViewerStandIn.idleUntil(() -> exits.size() == 1));
		assertEquals(ResultCode.INACTIVITY_EXIT, exits.get(0).getResultCode());
		assertTrue(results.isEmpty());
	}

	@Test
	public void viewerEventsReachTheirHandlers() throws Exception {
		List<Object> events = new ArrayList<>();
		toolkit.setPenDrawingEventHandler((sender, args) -> events.add(args.getPenDrawingData()));
		toolkit.setViewerActionEventHandler((sender, args) -> events.add(args.getViewerActionEventData()));
		toolkit.setPrintEventHandler((sender, args) -> events.add(args.getPrintEventData()));
		String sessionKey = open("<fos/>");
		PenDrawingData penDrawingData = new PenDrawingData();
		ViewerActionEventData viewerActionEventData = new ViewerActionEventData();
		viewerActionEventData.setViewerAction("pageMove");
		PrintEventData printEventData = new PrintEventData();

		viewer.penDrawing(sessionKey, penDrawingData);
		viewer.viewerAction(sessionKey, viewerActionEventData);
		viewer.print(sessionKey, printEventData);

		// The three events are sent through different channels, and all of them must arrive.
		assertTrue(ViewerStandIn.idleUntil(() -> events.size() == 3));
		// The list holds the objects in the order they were sent.
		assertEquals(Arrays.asList(penDrawingData, viewerActionEventData, printEventData), events);
	}

	@Test
	public void processResultsForceExitAndRemoveAllReachTheViewer() throws Exception {
		String sessionKey = open("<fos/>");

		// A cancel carries its message to the session; a later OK replaces the process type.
		toolkit.sendEFormViewerCancelEvent("not signed");
		assertEquals("Cancel", viewer.session(sessionKey).processType);
		assertEquals("not signed", viewer.session(sessionKey).message);
		toolkit.sendEFormViewerOkEvent();
		assertEquals("OK", viewer.session(sessionKey).processType);

		// A forced exit reports EXIT to the exit handler and removes the session.
		assertTrue(toolkit.forceExitEFormViewer());
		assertTrue(ViewerStandIn.idleUntil(() -> exits.size() == 1));
		assertEquals(ResultCode.EXIT, exits.get(0).getResultCode());
		assertNull(viewer.session(sessionKey));

		// These sessions are counted without viewer.open, so a start alone creates one.
		assertEquals("SUCCESS", toolkit.startEFormViewer("<a/>"));
		EFormToolkit other = new EFormToolkit(activity);
		other.setPreventDuplicateCalls(false);
		assertEquals("SUCCESS", other.startEFormViewer("<b/>"));
		assertEquals(2, viewer.sessionCount());
		// Also removes the session started by the other toolkit instance.
		assertTrue(toolkit.removeAllSession());
		assertEquals(0, viewer.sessionCount());
	}

	@Test
	public void deletesTempFoldersOlderThanTheGivenDays() {
		File old = new File(StaticVariables.FORM_VIEW_WORK_TEMP_DIRECTORY, "old");
		File recent = new File(StaticVariables.FORM_VIEW_WORK_TEMP_DIRECTORY, "recent");
		assertTrue(old.mkdirs() && recent.mkdirs());
		// Three days back falls before midnight one day ago, so only the old folder is deleted;
		// recent keeps its creation time.
		old.setLastModified(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);

		assertEquals(1, toolkit.deleteTempFilesForDaysFromToday(1));
		assertFalse(old.exists());
		assertTrue(recent.exists());
	}

	@Test
	public void refusesToStartWhenTheFormIsEmptyOrTheViewerIsOnTopOldOrMissing() {
		// The version name comes from the installed viewer package.
		assertEquals("2.5.153", toolkit.getEFormViewerVersion());
		assertEquals("ERROR_003", toolkit.startEFormViewer(""));
		assertEquals("ERROR_003", toolkit.startEFormViewer(null));
		viewer.setOnTop(true);
		assertEquals("ERROR_005", toolkit.startEFormViewer("<fos/>"));

		ViewerStandIn.install(activity, 573, "2.5.152");
		// Reinstalling with version code 573 and name 2.5.152 makes a start fail with ERROR_002.
		assertEquals("ERROR_002", toolkit.startEFormViewer("<fos/>"));

		shadowOf(activity.getPackageManager()).deletePackage(ViewerStandIn.VIEWER_PACKAGE);
		assertEquals("ERROR_001", toolkit.startEFormViewer("<fos/>"));
		// Without the package, the version call returns a fixed message instead of throwing.
		assertEquals("버전 정보를 가져오지 못했습니다.", toolkit.getEFormViewerVersion());
	}

	@Test
	public void aCallWithinTheSetMillisecondsIsRefused() {
		toolkit.setPreventDuplicateCalls(true);
		toolkit.setMilisecondToPreventDuplicateCalls(60000);
		assertEquals("SUCCESS", toolkit.startEFormViewer("<fos/>"));
		// Inside the 60000 ms window, the second start is refused.
		assertEquals("ERROR_004", toolkit.startEFormViewer("<fos/>"));

		toolkit.setMilisecondToPreventDuplicateCalls(0);
		// With a window of 0, the time difference is never below it, so the start passes again.
		assertEquals("SUCCESS", toolkit.startEFormViewer("<fos/>"));
	}

	@Test
	public void belowAndroid11TheViewerSignalsThroughContentObservers() throws Exception {
		// At SDK 29 the toolkit uses content observers on the session's content URI instead of
		// receivers, which the empty receiver list confirms.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
		try {
			String sessionKey = open("<fos/>");
			assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());

			viewer.save(sessionKey, ResultCode.SAVE, "<data/>");
			assertTrue(ViewerStandIn.idleUntil(() -> results.size() == 1));
			assertEquals("<data/>", results.get(0).getDataXml());

			viewer.exit(sessionKey, ResultCode.ERROR_EXIT);
			assertTrue(ViewerStandIn.idleUntil(() -> exits.size() == 1));
			assertEquals(ResultCode.ERROR_EXIT, exits.get(0).getResultCode());
			// After an exit, no observer is left on the session's URI.
			assertTrue(shadowOf(activity.getContentResolver()).getContentObservers(
					Uri.parse("content://" + StaticVariables.AUTHORITY + "/" + sessionKey)).isEmpty());
		} finally {
			// Restores SDK_INT to 35 even when an assertion fails.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}
	}
}
