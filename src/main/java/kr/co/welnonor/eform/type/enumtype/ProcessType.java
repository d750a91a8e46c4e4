package kr.co.welnonor.eform.type.enumtype;

/** Viewer에 전달하는 처리결과 */
public enum ProcessType
{
	OK,
	Cancel
}
