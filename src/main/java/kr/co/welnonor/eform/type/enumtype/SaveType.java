/*
 * Three save kinds; RunOptionTest stores lists of them.
 */
package kr.co.welnonor.eform.type.enumtype;

/** 저장 종류 */
public enum SaveType
{
	Save,
	TempSave,
	TempSave2
}
