package kr.co.welnonor.eform.type.enumtype;

/** 화면 방향 */
public enum ScreenOrientation
{
	Sensor
}
