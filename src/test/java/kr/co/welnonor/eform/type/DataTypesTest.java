/*
 * Checks the packed ARGB arithmetic of PenColor and the dash intervals of LineDashStyle. Also
 * checks how DrawingType and InsertType map names to constants.
 */
package kr.co.welnonor.eform.type;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.welnonor.eform.type.data.PenColor;
import kr.co.welnonor.eform.type.enumtype.DrawingType;
import kr.co.welnonor.eform.type.enumtype.InsertType;
import kr.co.welnonor.eform.type.enumtype.LineDashStyle;

@RunWith(RobolectricTestRunner.class)
public class DataTypesTest {

	@Test
	public void penColorKeepsChannelsAndPackedColorInStep() {
		// 0x80 is 128 for alpha and 0xFF is 255 for red.
		PenColor penColor = new PenColor(0x80FF0000);
		assertEquals(128, penColor.getAlpha());
		assertEquals(255, penColor.getRed());

		// Alpha 0x80 is kept while RGB becomes 0000FF. The except-alpha view reports the same RGB
		// with alpha forced to FF.
		penColor.setColorExceptAlpha(0, 0, 255);
		assertEquals(0x800000FF, penColor.getColor());
		assertEquals(0xFF0000FF, penColor.getColorExceptAlpha());

		// Green 16 is 0x10, so the packed value becomes FF0010FF. A new PenColor defaults to
		// opaque black.
		penColor.setGreen(16);
		penColor.setAlpha(255);
		assertEquals(0xFF0010FF, penColor.getColor());
		assertEquals(0xFF000000, new PenColor().getColor());
	}

	@Test
	public void dashIntervalsScaleWithLineWidth() {
		// Intervals are multiples of the width, with a dash 3 wide and a gap or dot 1 wide: at
		// width 2, Dash is {6,2} and Dot is {2,2}.
		assertArrayEquals(new float[]{6f, 0f}, LineDashStyle.Solid.getDashLineInterval(2f), 0f);
		assertArrayEquals(new float[]{6f, 2f}, LineDashStyle.Dash.getDashLineInterval(2f), 0f);
		assertArrayEquals(new float[]{2f, 2f}, LineDashStyle.Dot.getDashLineInterval(2f), 0f);
		assertArrayEquals(new float[]{6f, 2f, 2f, 2f}, LineDashStyle.DashDot.getDashLineInterval(2f), 0f);
		assertArrayEquals(new float[]{3f, 1f, 1f, 1f, 1f, 1f}, LineDashStyle.DashDotDot.getDashLineInterval(1f), 0f);
	}

	@Test
	public void namesTurnIntoConstants() {
		// DrawingType accepts JPG and the exact Pdf but throws for lowercase pdf. InsertType
		// ignores case and returns null for an unknown name.
		assertEquals(DrawingType.Jpeg, DrawingType.convertStringToDrawingType("JPG"));
		assertEquals(DrawingType.Pdf, DrawingType.convertStringToDrawingType("Pdf"));
		assertThrows(IllegalArgumentException.class, () -> DrawingType.convertStringToDrawingType("pdf"));

		assertEquals(InsertType.TargetPagePrevious, InsertType.getInsertType("targetPagePrevious"));
		assertEquals(InsertType.FirstOrLast, InsertType.getInsertType("FIRSTORLAST"));
		assertNull(InsertType.getInsertType("middle"));
	}
}
