package kr.co.welnonor.eform.type.enumtype;

/** 페이지 그리기 방식 */
public enum DrawingType
{
    /**
     * Accepts "jpg" in any case as Jpeg; every other name must match a constant exactly.
     */
    Viewer,//뷰어
    Jpeg,//JPEG
    Png,//PNG
    Tiff,//TIFF
    Printer,//윈도우 프린터(그리기)
    Pdf;//PDF


	/** 입력된 문자값을 DrawingType으로 변환함 */
    public static DrawingType convertStringToDrawingType(String value){
		if(value.equalsIgnoreCase("jpg")){
			value = "Jpeg";
		}
		return DrawingType.valueOf(value);
	}
}
