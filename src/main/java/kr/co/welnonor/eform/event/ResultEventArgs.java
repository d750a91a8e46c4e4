/*
 * Holds the ResultData handed to result handlers after a save; the reference is fixed at
 * construction.
 */
package kr.co.welnonor.eform.event;

import kr.co.welnonor.eform.information.ResultData;

/** 저장 결과 이벤트 정보 */
public class ResultEventArgs {

	private final ResultData resultData;

	public ResultEventArgs(ResultData resultData) {
		this.resultData = resultData;
	}

	public ResultData getResultData() {
		return resultData;
	}
}
