package kr.co.welnonor.eform.util;

/** 보유한 자원을 해제할 수 있는 객체 */
public interface IRelease {

	/** 보유한 자원을 해제함. 해제 후에는 객체를 다시 사용하지 않음 */
	void release();
}
