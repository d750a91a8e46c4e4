package kr.co.welnonor.eform.type.enumtype;

/** 로그 레벨 */
public enum LogLevel
{
	ERROR
}
