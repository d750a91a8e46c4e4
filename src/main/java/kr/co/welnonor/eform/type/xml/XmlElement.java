package kr.co.welnonor.eform.type.xml;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.welnonor.eform.util.IRelease;

/** XML 객체 */
public class XmlElement implements IRelease
{
	/** 자식요소 리스트 */
	private ArrayList<XmlElement> childNodeList = new ArrayList<>();

	/** 속성값 해쉬맵 */
	private HashMap<String, String> attributesHashMap = new HashMap<>();
	
	/** 부모 노드 */
	private XmlElement parent = null;
	
	/** xpath */
	private String xPath = "";
	
	/** 요소 내용 */
	private String value = "";
	
	/** 태그명 */
	private String tagName = "";
	
	/** cdata 영역으로 저장되는 요소여부 */
	private boolean saveCData = false;

	/**Xml Element 생성
	 * @param tagName 태그명
	 * @param parent 부모 요소
	 */
	public XmlElement(String tagName, XmlElement parent){
		this.tagName = tagName;
		this.parent = parent;
		// refreshXPath also adds this element to the parent's child list, so passing a parent
		// attaches it.
		refreshXPath();
	}
	
	/** XPath갱신 */
	public void refreshXPath()
	{
		StringBuffer stringBuffer = new StringBuffer();
		if(parent != null){
			stringBuffer.append(parent.getXpath());
			stringBuffer.append("/");
			stringBuffer.append(tagName);
			xPath = stringBuffer.toString();
			// Guards against adding the same element twice when refreshXPath runs again.
			if(parent.getChildNodeList().contains(this) == false){
				parent.getChildNodeList().add(this);
			}
		}else{
			stringBuffer.append("/");
			stringBuffer.append(tagName);
			xPath = stringBuffer.toString();
		}
		
		// Recurses so the whole subtree takes the new prefix: root "a" with child "b" gives
		// "/a/b".
		for(XmlElement xmlElement : this.childNodeList){
			xmlElement.refreshXPath();
		}
	}
	
	/** 현재 요소의 부모 설정 */
	public void setParent(XmlElement parent, boolean refreshXPath)
	{
		// Does not remove this element from a previous parent's child list.
		this.parent = parent;
		// 하위 자식 Xpath갱신
		if(refreshXPath){
			refreshXPath();
		}else{
			// Without a refresh the xPath keeps its old value. The parent must not be null here.
			if(this.parent.getChildNodeList().contains(this) == false){
				this.parent.getChildNodeList().add(this);
			}
		}
	}
	
	/** 태그명 변경 
	 * @param tagName
	 */
	public void setTagName(String tagName) {
		// The xPath is not updated; call refreshXPath afterwards to keep paths in step.
		this.tagName = tagName;
	}
	
	/**Key값에 해당하는 값을 반환
	 * @param key 속성명
	 */
	public String findAttributeValueByKey(String key){
		return attributesHashMap.get(key);
	}
	
	/** 속성값에 해당하는 key가 존재하는지 여부 */
	public boolean containAttribute(String key){
		return attributesHashMap.containsKey(key);
	}
	
	/**Xml Element Xpath 설정
	 * @param xpath
	 */
	public void setXpath(String xpath) {
		// Only this element changes; children keep paths built from the old value.
		this.xPath = xpath;
	}
	
	/**Xml Element Value  설정
	 * @param value 내용
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	/** cdata 설정 
	 * @param saveCData
	 * */
	public void setSaveCData(boolean saveCData) {
		this.saveCData = saveCData;
	}
	
	/** 요소에 Child 추가 
	 * @param child
	 */
	public void addChildNode(XmlElement child, boolean refreshXPath){
		child.setParent(this, refreshXPath);
	}

	public void addChildNodeList(ArrayList<XmlElement> childNodes, boolean refreshXPath)
	{
		for(XmlElement xmlElement : childNodes){
			xmlElement.setParent(this, refreshXPath);
		}
	}

	/** 자식노드 삭제 
	 * @param child
	 */
	public void removeChild(XmlElement child){
		childNodeList.remove(child);
	}
	
	/** 자식 노드 삭제 
	 * @param index
	 */
	public void removeChild(int index){
		childNodeList.remove(index);
	}
	
	/**태그명을 이용하여 자식노드에 속해있는 자식들 삭제 
	 * @param tagName
	 */
	public void removeChild(String tagName){
		//remove array(reverse loop)
		int childNodeListSize = getChildNodeListSize();
		// Walks backwards so each removal does not shift indexes still to be visited. Tag names
		// match ignoring case.
		for(int indexOfChildNodeList=childNodeListSize-1; indexOfChildNodeList>=0; indexOfChildNodeList--){
			if(childNodeList.get(indexOfChildNodeList).getTagName().equalsIgnoreCase(tagName)){
				childNodeList.remove(indexOfChildNodeList);
			}
		}
	}
	
	/** 자식요소 리스트 초기화 */
	public void clearChildElement(){
		childNodeList.clear();
	}
	
	/**Xml tag name을 이용하여 childnode가져오기
	 * @param xmlElementList
	 * @param tagName
	 */
	public void findElementListByTagName(ArrayList<XmlElement> xmlElementList, String tagName){
		// Depth-first search in document order. This element itself is never included.
		for(XmlElement xmlElement : this.childNodeList){
			if(xmlElement.getTagName().equalsIgnoreCase(tagName)){
				xmlElementList.add(xmlElement);
			}
			if(xmlElement.getChildNodeListSize() > 0){
				xmlElement.findElementListByTagName(xmlElementList, tagName);
			}
		}
	}
	
	/**Xml tag name을 이용하여 childnode가져오기
	 * @param tagName
	 * @return xmlElementList
	 */
	public ArrayList<XmlElement> findElementListByTagName(String tagName)
	{
		ArrayList<XmlElement> xmlElementList = new ArrayList<>();
		findElementListByTagName(xmlElementList, tagName);
		return xmlElementList;
	}
	
	/**Xpath를 이용하여 childnode가져오기
	 * @param xpath
	 * @param xmlElementList
	 */
	public void findElementListByXpath(String xpath, ArrayList<XmlElement> xmlElementList){
		for(XmlElement xmlElement : this.childNodeList){
			//find Xpath Sub String
			if(xpath.startsWith(xmlElement.getXpath())){
				if(xpath.equalsIgnoreCase(xmlElement.getXpath())){
					xmlElementList.add(xmlElement);
				}else{
					if(xmlElement.getChildNodeListSize() > 0){
						xmlElement.findElementListByXpath(xpath, xmlElementList);
					}
				}
			}
		}
	}
	
	/** 속성 추가 */
	public void addAttribute(String key, String value)
	{
		this.attributesHashMap.put(key, value);
	}
	
	/** 속성 모두 추가 */
	public void addAllAttributes(HashMap<String, String> attributesHashMap){
		this.attributesHashMap.putAll(attributesHashMap);
	}
	
	/** 속성해쉬맵 설정 */
	public void setAttributesHashMap(HashMap<String, String> attributesHashMap){
		// Keeps the caller's map, so later changes on either side are shared.
		this.attributesHashMap = attributesHashMap;
	}
	
	/** 속성삭제 
	 * @param key
	 */
	public void removeAttribute(String key){
		attributesHashMap.remove(key);
	}
	
	/** 속성삭제 (index: 속성해쉬맵의 key 순서) */
	public void removeAttribute(int index){
		attributesHashMap.remove(new ArrayList<>(attributesHashMap.keySet()).get(index));
	}

	/** xpath를 이용하여 childnode가져오기
	 * @param xpath
	 * @return xmlElementList
	 */
	public ArrayList<XmlElement> findElementListByXpath(String xpath)
	{
		ArrayList<XmlElement> xmlElementList = new ArrayList<>();
		findElementListByXpath(xpath, xmlElementList);
		return xmlElementList;
	}
	
	/**현재 요소를 xml 문자열로 변환
	 * @return xml 문자열
	 */
	public String convertToString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		convertToString(stringBuffer);
		String result = stringBuffer.toString();
		stringBuffer.setLength(0);
		return result;
	}

	
	/**현재 요소와 하위 요소를 xml 문자열로 변환하여 추가
	 * @param stringBuffer 결과를 붙일 버퍼
	 */
	public void convertToString(StringBuffer stringBuffer){
		// Attributes are written in HashMap iteration order, not in the order they were added.
		StringBuffer thisStringBuffer = new StringBuffer();
		thisStringBuffer.append("<");
		thisStringBuffer.append(this.tagName);
		
		//apply Attribute
		for(String key : this.attributesHashMap.keySet()){
			String value = this.attributesHashMap.get(key);
			// Null or blank values are written without escaping.
			if(value != null && !value.trim().equals("")){
				value = convertSpecialSymbolToXmlAttributeValue(value);
			}
			thisStringBuffer.append(" ");
			thisStringBuffer.append(key);
			thisStringBuffer.append("=\"");
			thisStringBuffer.append(value);
			thisStringBuffer.append("\"");
		}
		//end applying Attribute
		
		thisStringBuffer.append(">");
		// childNode 가 없는 경우 value 값을 마지막 tag (</tagName>) 앞쪽에 붙임
		if(getChildNodeListSize() == 0){
			if(this.value != null && !this.value.trim().equals(""))
			{
				if(this.saveCData){
					// CDATA content is written as it stands, without escaping.
					thisStringBuffer.append("<![CDATA[");
					thisStringBuffer.append(this.value);
					thisStringBuffer.append("]]>");
				}else{
					thisStringBuffer.append(convertSpecialSymbolToXmlAttributeValue(this.value));
				}
			}else{
				// A blank value with saveCData set still writes an empty CDATA section.
				if(this.saveCData){
					thisStringBuffer.append("<![CDATA[");
					thisStringBuffer.append("]]>");
				}
			}
		}else{
			//apply childNode
			for(XmlElement xmlElement : this.childNodeList){
				xmlElement.convertToString(thisStringBuffer);
			}
		}
		thisStringBuffer.append("</");
		thisStringBuffer.append(this.tagName);
		thisStringBuffer.append(">");
		
		stringBuffer.append(thisStringBuffer.toString());
	}
	
	/** 속성값에 포함된 특수문자를 xml로 표현하기 위해 치환 */
    private String convertSpecialSymbolToXmlAttributeValue(String resultValue)
    {
		// "&" must be replaced first, otherwise the entities added below would be escaped again
		// ("<" would become "&amp;lt;").
		if(resultValue.indexOf("&") != -1){
			resultValue = resultValue.replace("&","&amp;");
		}
		if(resultValue.indexOf("\"") != -1){
			resultValue = resultValue.replace("\"","&quot;");
		}
		if(resultValue.indexOf("'") != -1){
			resultValue = resultValue.replace("'","&apos;");
		}
		if(resultValue.indexOf("<") != -1){
			resultValue = resultValue.replace("<","&lt;");
		}
		if(resultValue.indexOf(">") != -1){
			resultValue = resultValue.replace(">","&gt;");
		}
		// Line breaks are written as character references so parsers do not turn them into spaces
		// in attribute values.
		if(resultValue.indexOf("\r") != -1){
			resultValue = resultValue.replace("\r","&#xD;");
		}
		if(resultValue.indexOf("\n") != -1){
			resultValue = resultValue.replace("\n","&#xA;");
		}
		return  resultValue;
    }
	
	/** 부모 요소  */
	public XmlElement getParent() {
		return this.parent;
	}
	
	/** XPath  */
	public String getXpath(){
		return xPath;
	}
	
	/** 요소의 텍스트 데이터  */
	public String getValue(){
		return this.value;
	}
	
	/** 현재 요소의 태그명  */
	public String getTagName(){
		return this.tagName;
	}
	
	/** 하위 요소 List  */
	public ArrayList<XmlElement> getChildNodeList(){
		// Returns the live list. refreshXPath and setParent add to it directly.
		return this.childNodeList;
	}
	
	/** 하위 요소 개수 */
	public int getChildNodeListSize(){
		return this.childNodeList.size();
	}
	
	/** 속성 맵 */
	public HashMap<String, String> getAttributesHashMap(){
		return this.attributesHashMap;
	}
	
	/** 저장할때 cdata 영역에 요소내용을 함께 저장할것인지 여부  */
	public boolean isSaveCData(){
		return this.saveCData;
	}

	/** 속성값 모두 지우기 */
	public void removeAllAttributes()
	{
		this.attributesHashMap.clear();
	}

	@Override
	public XmlElement clone()
	{
		// Deep copy with no parent. The root path becomes "/tagName" even if the source was
		// nested.
		XmlElement xmlElement = new XmlElement(tagName, null);
		xmlElement.setValue(value);
		xmlElement.setSaveCData(saveCData);
		xmlElement.addAllAttributes(attributesHashMap);
		for(XmlElement child : childNodeList){
			// Children are attached without refreshing; the single refreshXPath below then sets
			// every path.
			xmlElement.addChildNode(child.clone(), false);
		}
		xmlElement.refreshXPath();
		return xmlElement;
	}

	@Override
	public void release()
	{
		// After release every field is null and the element must not be used. It stays in its
		// parent's child list.
		parent = null;
		if(childNodeList != null){
			for(XmlElement xmlElement : childNodeList){
				xmlElement.release();
			}
			childNodeList = null;
		}
		attributesHashMap = null;
		xPath = null;
		value = null;
		tagName = null;
	}
}
