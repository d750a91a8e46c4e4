package kr.co.welnonor.eform.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.co.welnonor.eform.EFormToolkit;
import kr.co.welnonor.eform.information.PrintEventData;
import kr.co.welnonor.eform.information.RunOption;
import kr.co.welnonor.eform.type.enumtype.ResultCode;
import kr.co.welnonor.eform.viewer.ViewerStandIn;

/**
 * The library's example: an app opens a form file of one's own in the viewer and prints what its
 * handlers receive. Robolectric is the Android host, and the viewer is the stand-in from stubs/.
 *
 *     mvn -B -q test -Dtest=EFormExample -Dfos=path/to/form.xml
 */
@RunWith(RobolectricTestRunner.class)
public class EFormExample {

	@Test
	public void openSaveAndExit() throws Exception {
		String fos = new String(Files.readAllBytes(Paths.get(System.getProperty("fos"))), StandardCharsets.UTF_8);

		// The host's part: the app's Activity, with the viewer app installed beside it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ViewerStandIn viewer = ViewerStandIn.install(activity, 574, "2.5.153");

		// The app's part.
		EFormToolkit toolkit = new EFormToolkit(activity);
		RunOption runOption = new RunOption();
		runOption.setUseExitConfirmDialog(false);
		toolkit.setRunOption(runOption);
		boolean[] saved = {false};
		toolkit.setResultEventHandler((sender, args) -> {
			System.out.println("result handler: " + args.getResultData().getResultCode() + " " + args.getResultData().getDataXml());
			saved[0] = true;
		});
		toolkit.setPrintEventHandler((sender, args) -> System.out.println(
				"print handler: form " + args.getPrintEventData().getFormName()));
		boolean[] exited = {false};
		toolkit.setExitEventHandler((sender, args) -> {
			System.out.println("exit handler: " + args.getResultData().getResultCode());
			exited[0] = true;
		});
		System.out.println("viewer version: " + toolkit.getEFormViewerVersion());
		System.out.println("startEFormViewer: " + toolkit.startEFormViewer(fos));

		// The viewer's part: it opens the form, prints it, saves its data and exits.
		String sessionKey = viewer.open(shadowOf(activity).getNextStartedActivity());
		System.out.println("viewer opened a form of " + viewer.session(sessionKey).form.length() + " characters");
		PrintEventData printEventData = new PrintEventData();
		printEventData.setFormName(Paths.get(System.getProperty("fos")).getFileName().toString());
		viewer.print(sessionKey, printEventData);
		viewer.save(sessionKey, ResultCode.SAVE, "<data><field id=\"name\">Hong</field></data>");
		ViewerStandIn.idleUntil(() -> saved[0]);
		viewer.exit(sessionKey, ResultCode.EXIT);
		ViewerStandIn.idleUntil(() -> exited[0]);
	}
}
