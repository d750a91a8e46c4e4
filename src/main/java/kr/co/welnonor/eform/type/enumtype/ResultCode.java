package kr.co.welnonor.eform.type.enumtype;

/** Viewer가 전달한 전자서식 결과 */
public enum ResultCode
{
	SAVE,
	TEMP_SAVE,
	TEMP_SAVE2,
	EXIT,
	ERROR_EXIT,
	INACTIVITY_EXIT
}
