package kr.co.welnonor.eform.type.enumtype;

/** 세로 정렬 */
public enum VerticalAlign
{
	Top
}
