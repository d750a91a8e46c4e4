package kr.co.welnonor.eform.event;

/**
 * 이벤트를 전달받는 핸들러
 * @param <T> 이벤트 정보
 */
public interface IEventHandler<T> {

	/**
	 * 이벤트 발생시 호출됨
	 * @param sender 이벤트를 발생시킨 객체
	 * @param args 이벤트 정보
	 */
	void handleEvent(Object sender, T args);
}
