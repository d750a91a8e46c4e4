package kr.co.welnonor.eform.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 등록된 핸들러들에게 이벤트를 전달함
 * @param <T> 이벤트 정보
 */
public class Event<T> {

	private final List<IEventHandler<T>> eventHandlerList = new ArrayList<IEventHandler<T>>();

	public void addEventHandler(IEventHandler<T> eventHandler) {
		eventHandlerList.add(eventHandler);
	}

	public void removeAllEventHandler() {
		eventHandlerList.clear();
	}

	/** 등록된 순서대로 모든 핸들러에게 이벤트를 전달함 */
	public void raiseEvent(Object sender, T args) {
		for (IEventHandler<T> eventHandler : eventHandlerList) {
			eventHandler.handleEvent(sender, args);
		}
	}
}
