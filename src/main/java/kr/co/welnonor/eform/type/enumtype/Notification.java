package kr.co.welnonor.eform.type.enumtype;

/** 알림 방식 */
public enum Notification
{
	None
}
