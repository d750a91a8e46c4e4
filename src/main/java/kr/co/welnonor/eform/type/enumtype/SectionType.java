/*
 * Section kinds; RunOptionTest stores a list of them.
 */
package kr.co.welnonor.eform.type.enumtype;

/** 섹션 종류 */
public enum SectionType
{
	RepeatSection,
	AttachPage,
	PageTemplate
}
