package kr.co.welnonor.eform.type.enumtype;

/** 임시저장시 저장과 같은 검사 */
public enum TempSaveCheck
{
	None
}
