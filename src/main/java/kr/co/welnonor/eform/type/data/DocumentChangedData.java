/*
 * Parses a changed-form XML element into lookups keyed by each child's id attribute, choosing the
 * layout by an exact designer version string. Version 1 puts every child control into one map.
 * Version 2 splits attach-page pages from changed controls. Version 2.5 also keeps page elements,
 * a repeat section, page templates and external groups. Callers read results through getters; two
 * of them return copies made with XmlElement.clone. release frees every stored element and nulls
 * the containers, after which the getters return null.
 */
package kr.co.welnonor.eform.type.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kr.co.welnonor.eform.type.xml.XmlElement;
import kr.co.welnonor.eform.util.IRelease;

@SuppressWarnings("unused")
public class DocumentChangedData implements IRelease {

	private String id = "";
	/**
	 * Pages found under attach-page/pages, keyed by page id; filled by versions 2 and 2.5.
	 */
	private HashMap<String, XmlElement> changedDataInAttachedPage = null;
	/**
	 * Page elements from a version 2.5 changed block, keyed by page id.
	 */
	private HashMap<String, XmlElement> changedDataInPage = null;

	/**
	 * Controls keyed by id, filled for designer versions 1 and 2.
	 */
	private HashMap<String, XmlElement> changedDataForUnderDesignerVer2_5 = null;

	private XmlElement changedFormPageTemplatesElement = null;
	private XmlElement changedFormExternalGroupsElement = null;
	/**
	 * Starts as an empty repeatsection element and is replaced when a version 2.5 changed block
	 * contains one.
	 */
	private XmlElement changedControlDataInRepeatSection = null;

	/**
	 * Creates the three maps and the placeholder repeat section up front, so the parse methods can
	 * put into them without null checks.
	 */
	public DocumentChangedData(String id){
		changedControlDataInRepeatSection = new XmlElement("repeatsection", null);
		this.changedDataInPage = new HashMap<String, XmlElement>();
		this.changedDataInAttachedPage = new HashMap<String, XmlElement>();
		changedDataForUnderDesignerVer2_5 = new HashMap<String, XmlElement>();
		this.id = id;
	}

	/**
	 * Returns at once on a null element. designerVersion must not be null, and any value other
	 * than exactly 1, 2 or 2.5 leaves all data untouched; for example "2.50" matches none of them.
	 */
	public void setChangedFormElement(XmlElement changedFormElement, String designerVersion){
		if(changedFormElement == null){
			return;
		}

		if(designerVersion.equals("1")){
			setChangedFormOnDesignerVersion1(changedFormElement);
		}else if(designerVersion.equals("2")){
			setChangedFormOnDesignerVersion2(changedFormElement);
		}else if(designerVersion.equals("2.5")){
			setChangedFormOnDesignerVersion2_5(changedFormElement);
		}
	}

	/**
	 * Treats every direct child as a control; a later child with the same id overwrites an earlier
	 * one in the map.
	 */
	public void setChangedFormOnDesignerVersion1(XmlElement changedForm){
		String controlId = null;
		ArrayList<XmlElement> controlElementList = changedForm.getChildNodeList();
		for(XmlElement controlElement : controlElementList){
			controlId = controlElement.findAttributeValueByKey("id");
			changedDataForUnderDesignerVer2_5.put(controlId, controlElement);
		}
	}

	/**
	 * Tag names are compared case-insensitively, and children other than attach-page and changed
	 * are skipped. Each changed block goes through the version 1 logic, so several blocks merge
	 * into one map.
	 */
	public void setChangedFormOnDesignerVersion2(XmlElement changedForm){
		ArrayList<XmlElement> controlElementList = changedForm.getChildNodeList();
		for(XmlElement changedFormChildNode : controlElementList){
			if(changedFormChildNode.getTagName().equalsIgnoreCase("attach-page")){
				setChangedFormAttachPage(changedFormChildNode);
			}else if(changedFormChildNode.getTagName().equalsIgnoreCase("changed")){
				setChangedFormOnDesignerVersion1(changedFormChildNode);
			}
		}
	}

	/**
	 * If pagetemplates or externalgroups appears more than once, the last one found is kept.
	 */
	public void setChangedFormOnDesignerVersion2_5(XmlElement changedForm){
		ArrayList<XmlElement> controlElementList = changedForm.getChildNodeList();
		for(XmlElement changedFormChildNode : controlElementList){
			String changedFormChildTagName = changedFormChildNode.getTagName();
			if(changedFormChildTagName.equalsIgnoreCase("attach-page")){
				setChangedFormAttachPage(changedFormChildNode);
			}else if(changedFormChildTagName.equalsIgnoreCase("changed")){
				setChangedFormChangedVersion2_5(changedFormChildNode);
			}else if(changedFormChildTagName.equalsIgnoreCase("pagetemplates")){
				changedFormPageTemplatesElement = changedFormChildNode;
			}else if(changedFormChildTagName.equalsIgnoreCase("externalgroups")){
				changedFormExternalGroupsElement = changedFormChildNode;
			}
		}
	}

	/**
	 * Only page and repeatsection children count. With several repeatsection children the last one
	 * replaces the placeholder. The id is read for every child but used only for pages.
	 */
	private void setChangedFormChangedVersion2_5(XmlElement changed){
		ArrayList<XmlElement> controlElementList = changed.getChildNodeList();
		for(XmlElement childElement : controlElementList){
			String id = childElement.findAttributeValueByKey("id");
			if(childElement.getTagName().equalsIgnoreCase("page")){
				changedDataInPage.put(id, childElement);
			}else if(childElement.getTagName().equalsIgnoreCase("repeatsection")){
				changedControlDataInRepeatSection = childElement;
			}
		}
	}

	/**
	 * Reads only the first pages child; the break stops there, so a second pages element under the
	 * same attach-page is ignored.
	 */
	private void setChangedFormAttachPage(XmlElement attachPage){
		ArrayList<XmlElement> attachPageChildNodeList = attachPage.getChildNodeList();
		for(XmlElement attachPageChildNode : attachPageChildNodeList){
			if(attachPageChildNode.getTagName().equalsIgnoreCase("pages")){
				ArrayList<XmlElement> pageElementList = attachPageChildNode.getChildNodeList();
				for(XmlElement pageElement : pageElementList){
					changedDataInAttachedPage.put(pageElement.findAttributeValueByKey("id"), pageElement);
				}
				break;
			}
		}
	}

	public void setChangedControlDataInRepeatSection(XmlElement changedControlDataInRepeatSection) {
		this.changedControlDataInRepeatSection = changedControlDataInRepeatSection;
	}

	/**
	 * Replaces the map outright; release later releases the elements of whatever map is held here.
	 */
	public void setChangedDataInPage(HashMap<String, XmlElement> changedDataInPage) {
		this.changedDataInPage = changedDataInPage;
	}

	public void setChangedDataInAttachedPage(HashMap<String, XmlElement> changedDataInAttachedPage) {
		this.changedDataInAttachedPage = changedDataInAttachedPage;
	}

	public void setChangedDataForUnderDesignerVer2_5(HashMap<String, XmlElement> changedDataForUnderDesignerVer2_5) {
		this.changedDataForUnderDesignerVer2_5 = changedDataForUnderDesignerVer2_5;
	}

	public String getId() {
		return id;
	}

	public XmlElement getChangedControlDataInRepeatSection() {
		return changedControlDataInRepeatSection;
	}
	/**
	 * The caller can edit the returned element without touching the stored one; throws after
	 * release, when the field is null.
	 */
	public XmlElement getChangedControlDataInRepeatSectionClone(){
		return changedControlDataInRepeatSection.clone();
	}
	public HashMap<String, XmlElement> getChangedDataInPage() {
		return changedDataInPage;
	}

	/**
	 * Builds a new map with the same keys, each mapped to a clone; for example, pages p1 and p2
	 * give a new map whose p1 and p2 point to fresh copies. A null value in the map makes this
	 * throw.
	 */
	public HashMap<String, XmlElement> getChangedDataInPageClone(){
		HashMap<String, XmlElement> changedDataInPageClone = new HashMap<String, XmlElement>();
		Set<String> keySet = changedDataInPage.keySet();
		for(String key : keySet){
			changedDataInPageClone.put(key, changedDataInPage.get(key).clone());
		}

		return changedDataInPageClone;
	}

	/**
	 * Returns the live map rather than a copy, so changes the caller makes show up in this object.
	 */
	public HashMap<String, XmlElement> getChangedDataInAttachedPage() {
		return changedDataInAttachedPage;
	}

	public HashMap<String, XmlElement> getChangedDataForUnderDesignerVer2_5() {
		return changedDataForUnderDesignerVer2_5;
	}

	public XmlElement getChangedFormPageTemplatesElement() {
		return changedFormPageTemplatesElement;
	}

	public XmlElement getChangedFormExternalGroupsElement() {
		return changedFormExternalGroupsElement;
	}

	/**
	 * Releases each stored element before dropping its reference; afterwards the getters return
	 * null and the clone getters throw. A second call does nothing harmful, because every block
	 * checks for null first.
	 */
	@Override
	public void release(){
		id = null;

		if(changedControlDataInRepeatSection != null) {
			changedControlDataInRepeatSection.release();
			changedControlDataInRepeatSection = null;
		}

		if(changedDataInPage != null){
			Set<String> keySet = changedDataInPage.keySet();
			for(String key : keySet){
				XmlElement xmlElement = changedDataInPage.get(key);
				if(xmlElement != null){
					xmlElement.release();
				}
			}
			changedDataInPage = null;
		}

		if(changedDataInAttachedPage != null){
			Set<String> keySet = changedDataInAttachedPage.keySet();
			for(String key : keySet){
				XmlElement xmlElement = changedDataInAttachedPage.get(key);
				if(xmlElement != null){
					xmlElement.release();
				}
			}
			changedDataInAttachedPage = null;
		}

		if(changedDataForUnderDesignerVer2_5 != null){
			Set<String> keySet = changedDataForUnderDesignerVer2_5.keySet();
			for(String key : keySet){
				XmlElement xmlElement = changedDataForUnderDesignerVer2_5.get(key);
				if(xmlElement != null){
					xmlElement.release();
				}
			}
			changedDataForUnderDesignerVer2_5 = null;
		}

		if(changedFormPageTemplatesElement != null) {
			changedFormPageTemplatesElement.release();
			changedFormPageTemplatesElement = null;
		}

		if(changedFormExternalGroupsElement != null) {
			changedFormExternalGroupsElement.release();
			changedFormExternalGroupsElement = null;
		}
	}
}
