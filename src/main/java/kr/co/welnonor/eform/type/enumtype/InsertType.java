/*
 * Converts a text name into one of four page insertion positions, ignoring letter case.
 */
package kr.co.welnonor.eform.type.enumtype;

/** 페이지 삽입 타입 */
public enum InsertType
{
	Index,
	FirstOrLast,
	TargetPagePrevious,
	TargetPageNext;
	
    public static InsertType getInsertType(String insertType){
        InsertType result = null;
        // Lowercasing lets "Index" and "INDEX" both reach the "index" case; a null argument throws
        // NullPointerException here.
        insertType = insertType.toLowerCase();
        switch (insertType){
            case "index" : {
                result = InsertType.Index;
                break;
            }
            case "firstorlast" : {
                result = InsertType.FirstOrLast;
                break;
            }
            case "targetpageprevious" : {
                result = InsertType.TargetPagePrevious;
                break;
            }
            case "targetpagenext": {
                result = InsertType.TargetPageNext;
                break;
            }
        }
        // Text matching no case, such as "first", returns null rather than throwing.
        return result;
    }
}
