/*
 * Single-constant enum; Confirm is the only position defined.
 */
package kr.co.welnonor.eform.type.enumtype;

/** 위치 */
public enum Position
{
	Confirm
}
