/*
 * Checks how DocumentChangedData.setChangedFormElement sorts the children of a changedform element
 * into maps and elements, keyed by the designer version string. Three versions are covered: 1, 2
 * and 2.5. A test also shows that other version strings and a null element change nothing. A last
 * test checks that page clones are independent copies and that release frees the id, the maps and
 * the stored elements.
 */
package kr.co.welnonor.eform.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kr.co.welnonor.eform.type.data.DocumentChangedData;
import kr.co.welnonor.eform.type.xml.XmlElement;

public class DocumentChangedDataTest {

	/**
	 * Creates a child under parent, adding an id attribute only when id is not null.
	 */
	private static XmlElement child(XmlElement parent, String tagName, String id) {
		XmlElement element = new XmlElement(tagName, parent);
		if (id != null) {
			element.addAttribute("id", id);
		}
		return element;
	}

	@Test
	public void sortsAChangedFormByDesignerVersion() {
		XmlElement version1 = new XmlElement("changedform", null);
		child(version1, "control", "c1");
		// Two controls share id c1, so the map keeps one entry, and it is the later element.
		XmlElement replacing = child(version1, "control", "c1");
		DocumentChangedData data1 = new DocumentChangedData("doc");
		data1.setChangedFormElement(version1, "1");
		assertEquals(1, data1.getChangedDataForUnderDesignerVer2_5().size());
		assertSame(replacing, data1.getChangedDataForUnderDesignerVer2_5().get("c1"));

		XmlElement version2 = new XmlElement("changedform", null);
		// In version 2, pages under ATTACH-PAGE are keyed by id. Only the first pages element is
		// read, so ignored is not stored and the size stays 1.
		XmlElement attachPage = child(version2, "ATTACH-PAGE", null);
		XmlElement attached = child(child(attachPage, "pages", null), "page", "a1");
		child(child(attachPage, "pages", null), "page", "ignored");
		// Controls under changed go to the under-2.5 map in version 2.
		XmlElement changedControl = child(child(version2, "changed", null), "control", "c2");
		DocumentChangedData data2 = new DocumentChangedData("doc");
		data2.setChangedFormElement(version2, "2");
		assertSame(attached, data2.getChangedDataInAttachedPage().get("a1"));
		assertEquals(1, data2.getChangedDataInAttachedPage().size());
		assertSame(changedControl, data2.getChangedDataForUnderDesignerVer2_5().get("c2"));

		XmlElement version25 = new XmlElement("changedform", null);
		XmlElement changed = child(version25, "changed", null);
		XmlElement page = child(changed, "page", "p1");
		// In version 2.5, pages under changed are keyed by id, and the repeatsection element is
		// kept whole. Pagetemplates and externalgroups are kept as elements, and the control under
		// changed is not stored anywhere.
		XmlElement repeatSection = child(changed, "repeatsection", null);
		child(changed, "control", "notStored");
		XmlElement pageTemplates = child(version25, "pagetemplates", null);
		XmlElement externalGroups = child(version25, "externalgroups", null);
		DocumentChangedData data25 = new DocumentChangedData("doc");
		data25.setChangedFormElement(version25, "2.5");
		assertSame(page, data25.getChangedDataInPage().get("p1"));
		assertEquals(1, data25.getChangedDataInPage().size());
		assertSame(repeatSection, data25.getChangedControlDataInRepeatSection());
		assertSame(pageTemplates, data25.getChangedFormPageTemplatesElement());
		assertSame(externalGroups, data25.getChangedFormExternalGroupsElement());
		assertTrue(data25.getChangedDataForUnderDesignerVer2_5().isEmpty());
	}

	@Test
	public void otherVersionNamesAndNullElementsChangeNothing() {
		XmlElement changedForm = new XmlElement("changedform", null);
		child(changedForm, "control", "c1");
		DocumentChangedData data = new DocumentChangedData("doc");

		// Version 2.0 is not one of the handled strings, so its control is not stored.
		data.setChangedFormElement(changedForm, "2.0");
		data.setChangedFormElement(null, "1");

		assertTrue(data.getChangedDataForUnderDesignerVer2_5().isEmpty());
		// With nothing stored, the repeat-section getter still returns an element tagged
		// repeatsection.
		assertEquals("repeatsection", data.getChangedControlDataInRepeatSection().getTagName());
	}

	@Test
	public void clonesAreIndependentAndReleaseFreesEveryElement() {
		XmlElement changedForm = new XmlElement("changedform", null);
		XmlElement page = child(child(changedForm, "changed", null), "page", "p1");
		DocumentChangedData data = new DocumentChangedData("doc");
		data.setChangedFormElement(changedForm, "2.5");

		// The clone map returns separate copies whose XML equals the stored page.
		XmlElement pageClone = data.getChangedDataInPageClone().get("p1");
		assertNotSame(page, pageClone);
		assertEquals(page.convertToString(), pageClone.convertToString());

		// Release nulls the id and the page map and releases the stored page itself; the clone is
		// left untouched.
		data.release();
		assertNull(data.getId());
		assertNull(data.getChangedDataInPage());
		assertNull(page.getTagName());
		assertEquals("page", pageClone.getTagName());
	}
}
