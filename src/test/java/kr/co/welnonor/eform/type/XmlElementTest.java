/*
 * Checks XmlElement, whose constructor attaches the new element to the given parent. Each element
 * keeps an xpath built from tag names. The tests cover lookup by tag and by path, serialization
 * with escaping and CDATA, moving subtrees, deep cloning and recursive release.
 */
package kr.co.welnonor.eform.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import kr.co.welnonor.eform.type.xml.XmlElement;

public class XmlElementTest {

	@Test
	public void buildsATreeFindsItsElementsAndWritesItAsXml() {
		XmlElement form = new XmlElement("form", null);
		XmlElement page = new XmlElement("page", form);
		XmlElement control = new XmlElement("control", page);
		control.addAttribute("name", "a\"b");
		control.setValue("x < y & z");

		assertEquals("/form/page/control", control.getXpath());
		// The tag search ignores case.
		assertEquals(1, form.findElementListByTagName("CONTROL").size());
		assertSame(control, form.findElementListByXpath("/form/page/control").get(0));
		// The attribute quote becomes &quot;, and < and & in the text become &lt; and &amp;.
		assertEquals("<form><page><control name=\"a&quot;b\">x &lt; y &amp; z</control></page></form>",
				form.convertToString());

		control.addAttribute("id", "c1");
		// Reads the first key from the map instead of assuming name, since removeAttribute(0)
		// follows the map's iteration order.
		String first = control.getAttributesHashMap().keySet().iterator().next();
		control.removeAttribute(0);
		assertEquals(1, control.getAttributesHashMap().size());
		assertFalse(control.containAttribute(first));
	}

	@Test
	public void escapesLineBreaksAndQuotesButLeavesCDataAsItIs() {
		XmlElement root = new XmlElement("r", null);
		XmlElement text = new XmlElement("t", root);
		text.setValue("1\r\n'2'>");
		XmlElement cdata = new XmlElement("c", root);
		cdata.setSaveCData(true);
		cdata.setValue("<b>&</b>");
		XmlElement empty = new XmlElement("e", root);
		empty.setSaveCData(true);

		// CR and LF become character references, and quotes and > are escaped, while CDATA text is
		// written raw. An empty CDATA element still writes an empty section.
		assertEquals("<r><t>1&#xD;&#xA;&apos;2&apos;&gt;</t><c><![CDATA[<b>&</b>]]></c><e><![CDATA[]]></e></r>",
				root.convertToString());
	}

	@Test
	public void findsByTagInDocumentOrderWithoutTheElementItself() {
		XmlElement root = new XmlElement("item", null);
		XmlElement first = new XmlElement("item", root);
		XmlElement nested = new XmlElement("item", first);
		XmlElement second = new XmlElement("item", root);

		// Results come in document order, depth first, and exclude the element searched from, even
		// though its tag matches.
		ArrayList<XmlElement> found = root.findElementListByTagName("item");

		assertEquals(3, found.size());
		assertSame(first, found.get(0));
		assertSame(nested, found.get(1));
		assertSame(second, found.get(2));
	}

	@Test
	public void movingASubtreeRefreshesEveryPathBelowIt() {
		XmlElement oldRoot = new XmlElement("old", null);
		XmlElement branch = new XmlElement("branch", oldRoot);
		XmlElement leaf = new XmlElement("leaf", branch);
		XmlElement newRoot = new XmlElement("new", null);

		// Moving branch under newRoot with true recomputes the paths of the whole subtree, down to
		// leaf.
		newRoot.addChildNode(branch, true);

		assertEquals("/new/branch/leaf", leaf.getXpath());
		assertSame(leaf, newRoot.findElementListByXpath("/new/branch/leaf").get(0));
	}

	@Test
	public void cloneIsADeepCopyWithARootPath() {
		XmlElement root = new XmlElement("root", null);
		XmlElement page = new XmlElement("page", root);
		page.addAttribute("id", "p1");
		XmlElement control = new XmlElement("control", page);
		control.setValue("v");

		// The copy has no parent, so its paths start at page. Changing the source afterwards does
		// not change the copy.
		XmlElement copy = page.clone();
		control.setValue("changed");

		assertNull(copy.getParent());
		assertEquals("/page/control", copy.getChildNodeList().get(0).getXpath());
		assertEquals("<page id=\"p1\"><control>v</control></page>", copy.convertToString());
	}

	@Test
	public void releaseEmptiesTheWholeSubtree() {
		XmlElement root = new XmlElement("root", null);
		XmlElement child = new XmlElement("child", root);

		// Release reaches the children: the root loses its child list, and the child's tag,
		// parent, path and value all become null.
		root.release();

		assertNull(root.getChildNodeList());
		assertNull(child.getTagName());
		assertNull(child.getParent());
		assertTrue(child.getXpath() == null && child.getValue() == null);
	}
}
