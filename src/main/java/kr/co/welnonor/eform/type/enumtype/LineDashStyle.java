package kr.co.welnonor.eform.type.enumtype;

/** 라인 스타일 */
public enum LineDashStyle {

	/** 실선 */
	Solid,
	/** 대쉬선 */
	Dash,
	/** 점선 */
	Dot,
	/** 대쉬-점선 */
	DashDot,
	/** 대쉬-두개의 점선 */
	DashDotDot;
	
	//==================================================
	// dash line interval
	/** 실선 길이 */
	private static final float SOLID_LINE_LENGTH = 3f;
	/** 점선 길이 */
	private static final float DOT_LINE_LENGTH = 1f;
	/** 공백 */
	private static final float SPACE = 1f;
	/** 마진 */
	private static final float MARGIN = 1f;
	
	/**라인 스타일에 해당되는 대쉬선 간격값들을 구함
	 * @param lineWidth 선 두께
	 * @return dash line interval
	 */
	public float[] getDashLineInterval(float lineWidth)
	{
		// All lengths scale with line width. Width 2 gives a dash of 6 and dots and gaps of 2.
		float _dotLineLength = DOT_LINE_LENGTH * lineWidth;
		float _solidLineLength = SOLID_LINE_LENGTH * lineWidth;
		float _space = SPACE * lineWidth;
		float _margin = MARGIN * lineWidth;
		
		// Each array alternates drawn length and gap length.
		switch (this) {
		case Dash:
			return new float[]{_solidLineLength, _margin};
		case Dot:
			return new float[]{_dotLineLength, _margin};
		case DashDot:
			return new float[]{_solidLineLength, _space, _dotLineLength, _margin};
		case DashDotDot:
			return new float[]{_solidLineLength, _space, _dotLineLength,
					_space, _dotLineLength, _margin};

		case Solid:
		default:
			// A zero gap after each segment draws an unbroken line.
			return new float[]{_solidLineLength, 0f};
		}
	}
}
