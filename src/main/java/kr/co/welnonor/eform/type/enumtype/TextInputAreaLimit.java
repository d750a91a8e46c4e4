package kr.co.welnonor.eform.type.enumtype;

/** 텍스트 입력 영역 제한 */
public enum TextInputAreaLimit
{
	None
}
