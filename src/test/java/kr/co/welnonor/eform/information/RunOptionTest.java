/*
 * Round-trips RunOption through getJson and the String constructor. The JSON keys are named after
 * the setters, for example setUiStyle. The tests check that set values load back unchanged, and
 * that keys added with appendJson appear only in the JSON text. They also check that a missing
 * required key fails the load, while missing or null optional keys keep their defaults. Finally,
 * they check how list options treat empty calls and unknown names.
 */
package kr.co.welnonor.eform.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.welnonor.eform.type.enumtype.LogLevel;
import kr.co.welnonor.eform.type.enumtype.SaveType;
import kr.co.welnonor.eform.type.enumtype.SectionType;

@RunWith(RobolectricTestRunner.class)
public class RunOptionTest {

	@Test
	public void optionsSetThroughSettersLoadBackFromTheirJson() throws JSONException {
		RunOption runOption = new RunOption();
		runOption.setAutoTempSaveTimeInSecond(30);
		runOption.setDefaultZoomRate(1.5f);
		runOption.setUiStyle("dark");
		runOption.setLogLevel(LogLevel.ERROR);
		runOption.setAlwaysDisplayRequiredInput(true);
		// Varargs list option; its order is kept through the JSON round trip.
		runOption.setPreventSaveAtInitializationError(SaveType.TempSave2, SaveType.Save);
		runOption.setPreventPenDrawingOnSection(SectionType.AttachPage);
		// Raw extra key, read back from the JSON text rather than through a getter.
		runOption.appendJson("customKey", "customValue");

		String json = runOption.getJson();
		RunOption loaded = new RunOption(json);

		assertEquals(30, loaded.getAutoTempSaveTimeInSecond());
		assertEquals(1.5f, loaded.getDefaultZoomRate(), 0f);
		assertEquals("dark", loaded.getUiStyle());
		assertTrue(loaded.isAlwaysDisplayRequiredInput());
		assertEquals(Arrays.asList(SaveType.TempSave2, SaveType.Save), loaded.getPreventSaveAtInitializationError());
		assertEquals(Arrays.asList(SectionType.AttachPage), loaded.getPreventPenDrawingOnSection());
		assertEquals("customValue", new JSONObject(json).getString("customKey"));
	}

	@Test
	public void appendedKeyOverridesABuiltInOptionOnlyInTheJsonText() throws JSONException {
		RunOption runOption = new RunOption();
		runOption.setUiStyle("plain");
		// An appended key that uses a built-in option's name overwrites it in the JSON text, with
		// the last append winning.
		runOption.appendJson("setUiStyle", "first");
		runOption.appendJson("setUiStyle", "second");

		assertEquals("second", new JSONObject(runOption.getJson()).getString("setUiStyle"));
		// The object's own field keeps the value from the setter.
		assertEquals("plain", runOption.getUiStyle());
	}

	@Test(expected = JSONException.class)
	public void missingRequiredKeyFailsTheLoad() throws JSONException {
		JSONObject json = new JSONObject(new RunOption().getJson());
		// Removing setUiStyle makes the load throw JSONException, so that key is required.
		json.remove("setUiStyle");
		new RunOption(json.toString());
	}

	@Test
	public void missingOrNullOptionalKeysKeepTheirDefaults() throws JSONException {
		RunOption changed = new RunOption();
		changed.setLogFileSize(9);
		changed.setUsePrintConfirmDialog(false);
		JSONObject json = new JSONObject(changed.getJson());
		// A missing key or an explicit JSON null both leave the default in place: a log file size
		// of 1, the print dialog on and an empty list.
		json.remove("setLogFileSize");
		json.put("setUsePrintConfirmDialog", JSONObject.NULL);

		RunOption loaded = new RunOption(json.toString());

		assertEquals(1, loaded.getLogFileSize());
		assertTrue(loaded.isUsePrintConfirmDialog());
		assertTrue(loaded.getPreventSaveAtInitializationError().isEmpty());
	}

	@Test
	public void listOptionsKeepTheirValueWhenSetWithNothingAndRejectUnknownNames() throws JSONException {
		RunOption runOption = new RunOption();
		runOption.setPreventSaveAtInitializationError(SaveType.TempSave);
		// A call with no arguments keeps the earlier list instead of clearing it.
		runOption.setPreventSaveAtInitializationError();
		assertEquals(Arrays.asList(SaveType.TempSave), runOption.getPreventSaveAtInitializationError());

		JSONObject json = new JSONObject(runOption.getJson());
		// The trailing comma leaves an empty name. Loading accepts it, but the getter throws
		// IllegalArgumentException when it turns the text into constants.
		json.put("setPreventPenDrawingOnSection", "RepeatSection,");
		RunOption loaded = new RunOption(json.toString());
		assertThrows(IllegalArgumentException.class, loaded::getPreventPenDrawingOnSection);
	}
}
