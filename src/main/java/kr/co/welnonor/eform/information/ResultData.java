/*
 * Serializable value object for a save or exit result: the ResultCode plus the data XML.
 */
package kr.co.welnonor.eform.information;

import java.io.Serializable;

import kr.co.welnonor.eform.type.enumtype.ResultCode;

/**
 * 전자서식 결과(저장, 종료) 수신시 전달용 변수를 제공하기 위한 클래스
 */
public class ResultData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, so a handler reading it early gets null.
	 */
	private ResultCode resultCode = null;
	/**
	 * Starts empty rather than null.
	 */
	private String dataXml = "";

	public void setResultCode(ResultCode resultCode) {
		this.resultCode = resultCode;
	}

	public void setDataXml(String dataXml) {
		this.dataXml = dataXml;
	}

	public ResultCode getResultCode() {
		return resultCode;
	}

	public String getDataXml() {
		return dataXml;
	}
}
