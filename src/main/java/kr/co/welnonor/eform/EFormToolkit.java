package kr.co.welnonor.eform;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kr.co.welnonor.eform.event.Event;
import kr.co.welnonor.eform.event.ExitEventArgs;
import kr.co.welnonor.eform.event.IEventHandler;
import kr.co.welnonor.eform.event.PenDrawingEventArgs;
import kr.co.welnonor.eform.event.PrintEventArgs;
import kr.co.welnonor.eform.event.ResultEventArgs;
import kr.co.welnonor.eform.event.ViewerActionEventArgs;
import kr.co.welnonor.eform.information.PenDrawingData;
import kr.co.welnonor.eform.information.PrintEventData;
import kr.co.welnonor.eform.information.ResultData;
import kr.co.welnonor.eform.information.RunOption;
import kr.co.welnonor.eform.information.StaticVariables;
import kr.co.welnonor.eform.information.ViewerActionEventData;
import kr.co.welnonor.eform.observer.ResultContentObserver;
import kr.co.welnonor.eform.receiver.ResultReceiver;
import kr.co.welnonor.eform.type.enumtype.ProcessType;
import kr.co.welnonor.eform.type.enumtype.ProviderAction;
import kr.co.welnonor.eform.util.FileDeleteUtility;

public class EFormToolkit
{
	private static String TAG = EFormToolkit.class.getName();
	private Event<ResultEventArgs> resultEvent = new Event<ResultEventArgs>();
	private Event<ExitEventArgs> exitEvent = new Event<ExitEventArgs>();
	private Event<ViewerActionEventArgs> viewerActionEvent = new Event<ViewerActionEventArgs>();
	private Event<PenDrawingEventArgs> penDrawingEvent = new Event<PenDrawingEventArgs>();
	private Event<PrintEventArgs> printEvent = new Event<PrintEventArgs>();

	/** 메인 Context */
	private Context context = null;
	/** CLIP e-Form Viewer와 통신할 ContentProvider의 주소 */
	private final Uri contentEFormUri = Uri.parse("content://" + StaticVariables.AUTHORITY);
	/** CLIP e-Form Viewer와 통신할 ContentProvider에서 사용할 Key */
	private String sessionKey = "";
	/** ContentProvider Content Resolver */
	private ContentResolver contentResolver = null;
	/** CLIP e-Form Viewer에서 전송한 Result 데이터 Observer */
	private ResultContentObserver resultObserver = null;
	/** CLIP e-Form Viewer에서 전송한 ViewerAction 이벤트 Observer */
	private ResultContentObserver viewerActionEventObserver = null;
	/** CLIP e-Form Viewer에서 전송한 PenDrawing 이벤트 Observer */
	private ResultContentObserver penDrawingObserver = null;
	/** CLIP e-Form Viewer에서 전송한 Print 이벤트 Observer */
	private ResultContentObserver printObserver = null;
	/** 사용자 임의의 RunOption 정보를 가진 변수 */
	private RunOption runOption = null;
	/** 임시 작업 폴더 삭제 유틸리티 */
	private FileDeleteUtility fileDeleteUtility = null;

	/** 중복호출 방지 기능 사용시 중복호출 방지 대기 시간(ms), 기본값 3000ms */
	private long millisecondToPreventDuplicateCalls = 3000;
	/** 중복호출 방지 기능 사용 여부, 기본값 true */
	private boolean preventDuplicateCalls = true;

	/** eForm Viewer와 연동하기 위해 필요한 최소 eForm Viewer 버전 코드 */
	private final int minViewerVersionCode = 574;
	/** Viewer에 전달하는 Toolkit 버전 */
	private final int toolkitVersion = 574;

	/** 전자서식 종료 신호 리시버 */
	private ResultReceiver resultDataReceiver = null;
	/** 필기 데이터 입력 신호 리시버 */
	private ResultReceiver penDrawingReceiver = null;
	/** 뷰어 액션 이벤트 발생 신호 리시버 */
	private ResultReceiver viewerActionEventReceiver = null;
	/** 인쇄 이벤트 발생 신호 리시버 */
	private ResultReceiver printEventReceiver = null;

	/**
	 * CLIP e-Form Toolkit 생성자
	 * @param context
	 */
	public EFormToolkit(Context context)
	{
		// 작업폴더 제거 유틸리티를 초기화 합니다.
		initializeFileDeleteUtility();
		this.context = context;
		this.contentResolver = this.context.getContentResolver();
	}

	/**
	 * 파일제거 유틸리티를 초기화합니다.
	 */
	private void initializeFileDeleteUtility()
	{
		fileDeleteUtility = new FileDeleteUtility(StaticVariables.FORM_VIEW_WORK_TEMP_DIRECTORY);
	}

	/** CLIP e-Form Viewer로부터 전자서식 결과(저장, 종료)를 전달받았을 때 처리하는 핸들러
	 */
	private Handler resultHandler = new Handler(Looper.getMainLooper())
	{
		public void handleMessage(Message msg)
		{
			Log.d(TAG, "resultHandler 이벤트 발생");
			Bundle param = new Bundle();
			param.putString("sessionKey", sessionKey);
			Bundle result = contentResolver.call(contentEFormUri, "", ProviderAction.GET_RESULT_DATA.toString(), param);
			if(result != null && result.containsKey("resultData")) {
				ResultData resultData = (ResultData) result.get("resultData");

				switch (resultData.getResultCode()) {
					case EXIT:
					case ERROR_EXIT:
					case INACTIVITY_EXIT:
						// ContentProvider에 등록된 세션 데이터를 삭제합니다.
						removeData();

						// 등록된 Observer 또는 Receiver를 해제합니다.
						releaseSignalHandlers();

						// Viewer 종료를 감지한 후 종료 이벤트를 전달합니다.
						new EFormViewerExitCheck().execute(resultData);
						break;
					case SAVE:
					case TEMP_SAVE:
					case TEMP_SAVE2:
						// Viewer에서 dataXml을 받아온 후 결과 이벤트를 발생시킵니다.
						resultData.setDataXml(getDataFromViewer());
						resultEvent.raiseEvent(this, new ResultEventArgs(resultData));
						break;
					default:
						break;
				}
			}
		}
	};

	/**
	 * 펜드로잉 입력이 된 경우, 해당 펜드로잉에 대한 이벤트 정보를 전달받음
	 */
	private Handler penDrawingHandler = new Handler(Looper.getMainLooper())
	{
		public void handleMessage(Message msg)
		{
			Log.d(TAG, "penDrawingHandler 이벤트 발생");
			Bundle param = new Bundle();
			param.putString("sessionKey", sessionKey);
			Bundle result = contentResolver.call(contentEFormUri, "", ProviderAction.GET_PENDRAWING_DATA.toString(), param);
			if(result != null && result.containsKey("penDrawingData")) {
				PenDrawingData penDrawingData = (PenDrawingData) result.get("penDrawingData");
				penDrawingEvent.raiseEvent(this, new PenDrawingEventArgs(penDrawingData));
			}
		}
	};

	/** 뷰어 액션 이벤트가 발생된 경우, 해당 이벤트에 대한 정보를 전달받음 */
	private Handler viewerActionEventHandler = new Handler(Looper.getMainLooper())
	{
		public void handleMessage(Message msg)
		{
			Log.d(TAG+" viewerActionEventHandler", "viewerEventHandler 이벤트 발생");
			Bundle param = new Bundle();
			param.putString("sessionKey", sessionKey);
			Bundle result = contentResolver.call(contentEFormUri, "", ProviderAction.GET_VIEWER_ACTION_EVENT_DATA.toString(), param);
			ViewerActionEventData viewerActionEventData = (ViewerActionEventData) result.get("viewerActionEventData");
			viewerActionEvent.raiseEvent(this, new ViewerActionEventArgs(viewerActionEventData));
		}
	};

	/**
	 * 인쇄 이벤트가 발생된 경우, 해당 이벤트에 대한 정보를 전달받음
	 */
	private Handler printHandler = new Handler(Looper.getMainLooper())
	{
		public void handleMessage(Message msg)
		{
			Log.d(TAG, "printHandler 이벤트 발생");
			Bundle param = new Bundle();
			param.putString("sessionKey", sessionKey);
			Bundle result = contentResolver.call(contentEFormUri, "", ProviderAction.GET_PRINT_EVENT_DATA.toString(), param);
			if(result != null && result.containsKey("printEventData")) {
				PrintEventData printEventData = (PrintEventData) result.get("printEventData");
				printEvent.raiseEvent(this, new PrintEventArgs(printEventData));
			}
		}
	};

	/**
	 * 전자서식이 종료되었음을 전달 받은 후, Viewer Activity가 종료된 시점을 감지해서 전달
	 * 50ms 간격으로 최대 50회까지 상태를 확인한 후 결과 전달함
	 */
	class EFormViewerExitCheck extends AsyncTask<ResultData, Void, Void>
	{
		private ResultData resultData;

		@Override
		protected Void doInBackground(ResultData... params)
		{
			resultData = params[0];

			// Activity가 종료되는 시점을 감지한다.
			// 상태를 체크하면서 루프를 돌아준다.
			long loopCount = 50;
			while(isRunningActivity(context)){
				if(loopCount-- <= 0){
					break;
				}

				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			Log.d(TAG, "CLIP e-Form Viewer 가 종료 되었습니다.");
			// CLIP e-Form Viewer가 종료된 것을 알린다.
			exitEvent.raiseEvent(this, new ExitEventArgs(resultData));

		}
	}

	/**
	 * CLIP e-Form Viewer로부터 데이터 XML을 나누어 받아옴
	 * @return String 합쳐진 데이터 XML
	 */
	private String getDataFromViewer()
	{

		// 데이터 수신
		Bundle data = new Bundle();
		data.putString("sessionKey", sessionKey);
		Bundle result = contentResolver.call(contentEFormUri, "", ProviderAction.GET_DATA_LIST_COUNT.toString(), data);
		int dataListCount = result.getInt("dataListCount");
		StringBuffer stringBuffer = new StringBuffer();
		for(int i = 0 ; i < dataListCount ; i++){
			data.putInt("dataListIndex", i);
			Bundle dataResult = contentResolver.call(contentEFormUri, "", ProviderAction.GET_DATA_LIST_DATA.toString(), data);
			stringBuffer.append(dataResult.getString("data"));
		}
		contentResolver.call(contentEFormUri, "", ProviderAction.CLEAR_DATA_LIST.toString(), data);
		String dataXml = stringBuffer.toString();
		stringBuffer.setLength(0);
		stringBuffer = null;

		Log.d(TAG+" provider", "getDataFromViewer data 사이즈." + dataXml.length());
		return dataXml;
	}

	/**
	 * 안드로이드 버전에 따라 신호를 받기 위해 등록한 Observer 또는 BraodCast Receiver를 해제함
	 * 안드로이드 10 이하 버전에서는 Observer를 해제하고 그렇지 않은 경우는 BraodCast Receiver를 해제함
	 */
	private void releaseSignalHandlers()
	{
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			releaseObservers();
		}else{
			releaseReceivers();
		}
	}

	/**
	 * 신호를 받기 위해 등록한 ContentObserver를 해제함
	 */
	private void releaseObservers()
	{
		releaseDataObserver();
		releaseViewerActionEventObserver();
		releasePenDrawingObserver();
		releasePrintObserver();
	}

	/**
	 * 전자서식이 종료되었을 때 받기 위해 등록된 ContentObserver를 해제함
	 */
	private void releaseDataObserver()
	{
		if(resultObserver != null) {
			contentResolver.unregisterContentObserver(resultObserver);
			resultObserver = null;
		}
	}

	/**
	 * 뷰어 액션 이벤트 신호를 받기 위해 등록된 ContentObserver를 해제함
	 */
	private void releaseViewerActionEventObserver()
	{
		if(viewerActionEventObserver != null) {
			contentResolver.unregisterContentObserver(viewerActionEventObserver);
			viewerActionEventObserver = null;
		}
	}

	/**
	 * 필기 데이터가 들어왔을 때 받기 위해 등록된 ContentObserver를 해제함
	 */
	private void releasePenDrawingObserver()
	{
		if(penDrawingObserver != null) {
			contentResolver.unregisterContentObserver(penDrawingObserver);
			penDrawingObserver = null;
		}
	}

	/**
	 * 인쇄 이벤트를 받기 위해 등록된 ContentObserver를 해제함
	 */
	private void releasePrintObserver()
	{
		if(printObserver != null) {
			contentResolver.unregisterContentObserver(printObserver);
			printObserver = null;
		}
	}

	/**
	 * 신호를 받기 위해 등록한 BraodCast Receiver를 해제함
	 */
	private void releaseReceivers()
	{
		releaseResultDataReceiver();
		releasePenDrawingReceiver();
		releaseViewerActionEventReceiver();
		releasePrintEventReceiver();
	}

	/**
	 * 전자서식 종료시 받기 위해 등록된 BraodCast Receiver를 해제함
	 */
	private void releaseResultDataReceiver()
	{
		if(resultDataReceiver != null) {
			context.unregisterReceiver(resultDataReceiver);
			resultDataReceiver = null;
		}
	}

	/**
	 * 필기데이터 입력시 신호를 받기 위해 등록된 BraodCast Receiver를 해제함
	 */
	private void releasePenDrawingReceiver()
	{
		if(penDrawingReceiver != null) {
			context.unregisterReceiver(penDrawingReceiver);
			penDrawingReceiver = null;
		}
	}

	/**
	 * 뷰어 액션 이벤트 신호를 받기 위해 등록된 BraodCast Receiver를 해제함
	 */
	private void releaseViewerActionEventReceiver()
	{
		if(viewerActionEventReceiver != null) {
			context.unregisterReceiver(viewerActionEventReceiver);
			viewerActionEventReceiver = null;
		}
	}

	/**
	 * viewer에서 인쇄 동작 진행시 신호를 받기 위해 등록된 BraodCast Receiver를 해제함
	 */
	private void releasePrintEventReceiver()
	{
		if(printEventReceiver != null) {
			context.unregisterReceiver(printEventReceiver);
			printEventReceiver = null;
		}
	}

	/**
	 * ContentProvider에 등록된 현재 세션을 삭제
	 */
	private void removeData()
	{
		if(!this.sessionKey.isEmpty()){
			Bundle res = new Bundle();
			res.putString("sessionKey", this.sessionKey);
			contentResolver.call(contentEFormUri, "", ProviderAction.REMOVE_SESSION.toString(), res);
		}
	}

	/**
	 * CLIP e-Form Viewer 실행
	 * @param fos FOS Xml
	 * @return String 실행 결과(SUCCESS, 에러코드)
	 */
	public String startEFormViewer(String fos)
	{
		long startEFormViewerTime = new Date().getTime();
		Log.d(TAG, "CLIP e-Form Viewer 호출 시작.");

		// 1. CLIP e-Form Viewer 설치 유무 확인
		if (!isSetupEFormViewer()) {
			Log.e(TAG, "CLIP e-Form Viewer를 설치하세요.");
			return "ERROR_001";
		}

		// 2. CLIP e-Form Viewer의 버전확인
		if(minViewerVersionCode > getEFormViewerVersionCode()){
			Log.e(TAG, "CLIP e-Form Viewer 버전이 Toolkit보다 낮습니다.");
			return "ERROR_002";
		}

		// 3. fos 유무 확인
		if (fos == null || fos.isEmpty()) {
			Log.e(TAG, "FOS 값이 비어있습니다.");
			return "ERROR_003";
		}

		// 4. 중복 호출 방지 설정
		// 설정한 시간 안에 다시 호출되면 실행하지 않음(기본값 3000ms)
		if (preventDuplicateCalls) {
			if (DuplicateCallCheck.getInstance().isDuplicateCall(millisecondToPreventDuplicateCalls)) {
				Log.e(TAG, "CLIP e-Form Viewer 지정된 시간 [" + millisecondToPreventDuplicateCalls + "] milisecond 안에 다시 호출되었습니다.");
				return "ERROR_004";
			}
		}

		// 안드로이드 6.0 미만 버전에서 GET_TASKS 권한이
		// 없는 경우 이 예외코드를 반환하도록 한다.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			if(!checkHavePermission(this.context, "android.permission.GET_TASKS")){
				Log.e(TAG, "GET_TASKS 권한이 없습니다. 권한을 부여후 다시 실행해 주십시오.");
				return "ERROR_006";
			}
		}

		// 5. CLIP e-Form Viewer가 활성화 상태를 체크하여 이중 실행을 방지함.
		if(isRunningActivity(this.context)){
			Log.e(TAG, "현재 CLIP e-Form Viewer가 실행중입니다. 뷰어를 종료 후 다시 실행해 주십시오.");
			return "ERROR_005";
		}

		// 6. ContentProvider 연동키(SessionKey) 생성 및 세션 등록
		initializeContentProviderKey();

		// 기존에 등록된 Observer 또는 Receiver를 해제합니다.
		releaseSignalHandlers();

		// Viewer의 신호를 받기 위한 Observer 또는 Receiver 등록
		registerSignalHandlers();

		// 7. RunOption 설정
		if (this.runOption == null) {
			this.runOption = new RunOption();
		}

		try {

			// 8. RunOption 암호화
			Log.d(TAG, "런옵션 암호화 시작.");
			long time = new Date().getTime();
			String encRunOption = this.encodeData(this.sessionKey, this.runOption.getJson());
			Log.d(TAG, "런옵션 암호화 끝. 암호화 시간 [" + (new Date().getTime() - time) + "] ms");

			// 9. FOS 암호화
			Log.d(TAG, "FOS 암호화 시작.");
			time = new Date().getTime();
			fos = this.encodeData(this.sessionKey, fos);
			Log.d(TAG, "FOS 암호화 끝. 암호화 시간 [" + (new Date().getTime() - time) + "] ms");


			// 암호화된 FOS를 ContentProvider를 통해 Viewer에 전달함
			sendFosToEFormViewer(fos);

			// Intent를 지정하여 Viewer 호출 시작
			Intent intent = new Intent("kr.co.welnonor.eform.ViewerActivity");
			intent.putExtra("eFormType", "fos");
			intent.putExtra("localOpen", false);
			intent.putExtra("RunOption", encRunOption); // 암호화된 런옵션 전달
			intent.putExtra("sessionKey", sessionKey); // 연동키 전달

			intent.putExtra("toolkitVersion", toolkitVersion);

			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);	// 이미 스택 최상위에 있는 액티비티이면 새로 생성하지 않음
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	// 이미 생성된 액티비티가 있을 경우 그 위의 액티비티를 모두 종료하고 해당 액티비티를 최상위로 실행함

			this.context.startActivity(intent);
		} catch (Exception e) {
			Log.e(TAG, "CLIP e-Form Viewer 호출 실패", e);
			return "ERROR_000";
		}finally{
			Log.d(TAG, "CLIP e-Form Viewer 호출 끝. 뷰어 실행시까지 걸린 시간 ["+(new Date().getTime()-startEFormViewerTime)+"] ms");
		}

		// 성공시 SUCCESS 리턴
		return "SUCCESS";
	}

	/**
	 * 8-1. ContentProvider용 세션키를 초기화한다.
	 */
	private void initializeContentProviderKey(){
		// 8-1-1. ContentProvider용 SessionKey 생성
		initializeSessionKey();

		// 8-1-2. ContentProvider에 생성된 세션키를 등록한다.
		Bundle res = new Bundle();
		res.putString("sessionKey", this.sessionKey);
		contentResolver.call(contentEFormUri, "", ProviderAction.CREATE_SESSION.toString(), res);
	}

	/**
	 * 8-1-1 CLIP e-Form Toolkit에서 사용할 sessionKey를 생성한다.
	 */
	private void initializeSessionKey()
	{
		this.sessionKey = UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 8-4. 안드로이드 버전에 따라 ContentObserver 또는 BraodCast Receiver를 등록한다.
	 */
	private void registerSignalHandlers()
	{
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			registerObservers();
		}else{
			registerReceivers();
		}
	}

	/**
	 * 8-4-1. ContentObserver를 등록한다.
	 */
	private void registerObservers()
	{
		registerDataContentObserver();
		registerViewerActionEventObserver();
		registerPenDrawingDataContentObserver();
		registerPrintEventObserver();
	}

	/**
	 * 8-4-1-1. 전자서식이 종료된 신호를 받기 위해서 ContentObserver를 등록한다.
	 */
	private void registerDataContentObserver()
	{
		Uri contentChangeListenerUri = Uri.parse(contentEFormUri + "/" + this.sessionKey);
		resultObserver = new ResultContentObserver(resultHandler);
		contentResolver.registerContentObserver(contentChangeListenerUri, true, resultObserver);
	}

	/**
	 * 8-4-1-3. viewer에서 뷰어 액션 이벤트 발생시 신호를 받기 위해서 ContentObserver를 등록한다.
	 */
	private void registerViewerActionEventObserver()
	{
		Uri viewerEventListenerUri = Uri.parse(contentEFormUri + "/" + ProviderAction.VIEWER_ACTION_EVENT.toString() + "/" + this.sessionKey);
		viewerActionEventObserver = new ResultContentObserver(viewerActionEventHandler);
		contentResolver.registerContentObserver(viewerEventListenerUri, true, viewerActionEventObserver);
	}

	/**
	 * 8-4-1-4. viewer에서 필기데이터 입력시 신호를 받기 위해 ContentObserver를 등록한다.
	 */
	private void registerPenDrawingDataContentObserver()
	{
		Uri penDrawingChangeListenerUri = Uri.parse(contentEFormUri + "/" + ProviderAction.PENDRAWING_DATA_SAVE_EVENT.toString() + "/" + this.sessionKey);
		penDrawingObserver = new ResultContentObserver(penDrawingHandler);
		contentResolver.registerContentObserver(penDrawingChangeListenerUri, true, penDrawingObserver);
	}

	/**
	 * 8-4-1-5. viewer에서 인쇄 동작 진행시 신호를 받기 위해 ContentObserver를 등록한다.
	 */
	private void registerPrintEventObserver()
	{
		Uri printEventListenerUri = Uri.parse(contentEFormUri + "/" + ProviderAction.PRINT_DATA_SAVE_EVENT.toString() + "/" + this.sessionKey);
		printObserver = new ResultContentObserver(printHandler);
		contentResolver.registerContentObserver(printEventListenerUri, true, printObserver);
	}

	/**
	 * 8-4-2. BraodCast Receiver를 등록한다.
	 */
	private void registerReceivers()
	{
		registerResultDataReceiver();
		registerPenDrawingReceiver();
		registerViewerActionEventReceiver();
		registerPrintEventReceiver();
	}

	/**
	 * 8-4-2-1. 전자서식 종료시 신호를 받기 위해서 BraodCast Receiver를 등록.
	 */
	private void registerResultDataReceiver()
	{
		// 전자서식 종료시 리시버 등록
		IntentFilter intentFilterResultData = new IntentFilter();
		intentFilterResultData.addAction(StaticVariables.AUTHORITY + ProviderAction.RESULT_DATA_EVENT.toString() + "/" + this.sessionKey);
		resultDataReceiver = new ResultReceiver(resultHandler);
		context.registerReceiver(resultDataReceiver, intentFilterResultData);
	}

	/**
	 * 8-4-2-2. viewer에서 필기데이터 입력시 신호를 받기 위해 BraodCast Receiver를 등록.
	 */
	private void registerPenDrawingReceiver(){
		// viewer에서 필기데이터 입력시 신호를 받기 위해서 BraodCast Receiver를 등록.
		IntentFilter intentFilterPenDrawingData = new IntentFilter();
		intentFilterPenDrawingData.addAction(StaticVariables.AUTHORITY + ProviderAction.PENDRAWING_DATA_SAVE_EVENT.toString() + "/" + this.sessionKey);
		penDrawingReceiver = new ResultReceiver(penDrawingHandler);
		context.registerReceiver(penDrawingReceiver, intentFilterPenDrawingData);
	}

	/**
	 * 8-4-2-3. viewer에서 뷰어 액션 이벤트 발생시 신호를 받기 위해서 BraodCast Receiver를 등록.
	 */
	private void registerViewerActionEventReceiver(){
		// viewer에서 뷰어 액션 이벤트 발생시 신호를 받기 위해서 BraodCast Receiver를 등록.
		IntentFilter intentFilterViewerActionData = new IntentFilter();
		intentFilterViewerActionData.addAction(StaticVariables.AUTHORITY + ProviderAction.VIEWER_ACTION_EVENT.toString() + "/" + this.sessionKey);
		viewerActionEventReceiver = new ResultReceiver(viewerActionEventHandler);
		context.registerReceiver(viewerActionEventReceiver, intentFilterViewerActionData);
	}

	/**
	 * 8-4-2-4. viewer에서 인쇄 동작 진행시 신호를 받기 위해 BraodCast Receiver를 등록한다.
	 */
	private void registerPrintEventReceiver(){
		// viewer에서 인쇄 동작 진행시 신호를 받기 위해서 BraodCast Receiver를 등록.
		IntentFilter intentFilterPrintEventData = new IntentFilter();
		intentFilterPrintEventData.addAction(StaticVariables.AUTHORITY + ProviderAction.PRINT_DATA_SAVE_EVENT.toString() + "/" + this.sessionKey);
		printEventReceiver = new ResultReceiver(printHandler);
		context.registerReceiver(printEventReceiver, intentFilterPrintEventData);
	}

	/**
	 * CLIP e-Form Viewer 구동시 추가정보를 전달 받기 위한 RunOption 설정
	 * @param runOption 사용자 정의 RunOption 클래스
	 */
	public void setRunOption(RunOption runOption)
	{
		this.runOption = runOption;
	}

	/**
	 * CLIP e-Form Viewer 강제 종료 요청
	 * @return true 성공, false 실패
	 */
	public boolean forceExitEFormViewer()
	{
		try {
			Bundle res = new Bundle();
			res.putString("sessionKey", sessionKey);
			contentResolver.call(contentEFormUri, "", ProviderAction.FORCE_EXIT.toString(), res);
			return true;
		} catch (Exception e) {
			Log.e(TAG, "CLIP e-Form Viewer 강제 종료 실패", e);
			return false;
		}
	}

	/**
	 * CLIP e-Form Viewer 모든 세션 종료 요청
	 * @return true 성공, false 실패
	 */
	public boolean removeAllSession() {
		try {
			Bundle res = new Bundle();
			res.putString("sessionKey", sessionKey);
			contentResolver.call(contentEFormUri, "", ProviderAction.REMOVE_ALL_SESSION.toString(), res);
			Log.d("provider", "removeAllSession 툴킷에서 신호 보냄");

			return true;
		} catch (Exception e) {
			Log.e(TAG, "CLIP e-Form Viewer 모든 세션 종료 실패", e);
			return false;
		}
	}

	/**
	 * CLIP e-Form Viewer 종료 이벤트 EventHandler 설정
	 * @param eventHandler 종료 이벤트를 전달 받을 이벤트 핸들러
	 */
	public void setExitEventHandler(IEventHandler<ExitEventArgs> eventHandler)
	{
		exitEvent.removeAllEventHandler();
		exitEvent.addEventHandler(eventHandler);
	}

	/**
	 * CLIP e-Form Viewer 구동시 추가정보를 전달 받기 위한 결과 데이터 EventHandler 설정
	 * @param eventHandler 결과 데이터를 전달 받을 이벤트 핸들러
	 */
	public void setResultEventHandler(IEventHandler<ResultEventArgs> eventHandler)
	{
		resultEvent.removeAllEventHandler();
		resultEvent.addEventHandler(eventHandler);
	}

	/**
	 * CLIP e-Form Viewer 구동시 추가정보를 전달 받기 위한 뷰어 액션 이벤트 EventHandler 설정
	 * @param eventHandler 뷰어 액션 이벤트를 전달 받을 핸들러
	 */
	public void setViewerActionEventHandler(IEventHandler<ViewerActionEventArgs> eventHandler)
	{
		viewerActionEvent.removeAllEventHandler();
		viewerActionEvent.addEventHandler(eventHandler);
	}

	/**
	 * CLIP e-Form Viewer 구동시 추가정보를 전달 받기 위한 필기 데이터 이벤트 EventHandler 설정
	 * @param eventHandler 사용자의 필기 데이터를 전달 받을 핸들러
	 */
	public void setPenDrawingEventHandler(IEventHandler<PenDrawingEventArgs> eventHandler)
	{
		penDrawingEvent.removeAllEventHandler();
		penDrawingEvent.addEventHandler(eventHandler);
	}

	/**
	 * CLIP e-Form Viewer 구동시 추가정보를 전달 받기 위한 인쇄 이벤트 EventHandler 설정
	 * @param eventHandler 사용자의 인쇄 이벤트를 전달 받을 핸들러
	 */
	public void setPrintEventHandler(IEventHandler<PrintEventArgs> eventHandler)
	{
		printEvent.removeAllEventHandler();
		printEvent.addEventHandler(eventHandler);
	}

	/**
	 * CLIP e-Form Viewer에 처리결과를 전달함
	 * @param processType 처리결과 코드
	 * @param message 처리결과 메시지
	 */
	private void sendEFormViewerEvent(ProcessType processType, String message)
	{
		Bundle res = new Bundle();
		res.putString("sessionKey", sessionKey);
		res.putString("processType", processType.toString());
		res.putString("message", message);

		contentResolver.call(contentEFormUri, "", ProviderAction.SEND_EFORM.toString(), res);
	}

	/**
	 * CLIP e-Form Viewer에게 FOS정보를 전달
	 * @param fos Viewer에 전달할 FOS 정보
	 */
	private void sendFosToEFormViewer(String fos) {

		int limitSize = StaticVariables.PROVIDER_DATA_LENGTH_LIMIT;

		Log.d(TAG, "FOS 전송 시작 데이터 총 길이 : 약 [" + fos.length() + "] byte");
		long time = new Date().getTime();

		// 한 번에 최대 400000자씩 나누어 전송함.
		Bundle res = new Bundle();
		res.putString("sessionKey", this.sessionKey);

		// 전송시작을 알림.
		contentResolver.call(contentEFormUri, "", ProviderAction.FOS_UPLOAD_START.toString(), res);

		while(fos.length() > 0){
			if (fos.length() < limitSize) {
				limitSize = fos.length();
			}
			res.putString("fos", fos.substring(0, limitSize));
			contentResolver.call(contentEFormUri, "", ProviderAction.FOS_UPLOAD.toString(), res);
			fos = fos.substring(limitSize);
		}

		// 전송 종료를 알림.
		contentResolver.call(contentEFormUri, "", ProviderAction.FOS_UPLOAD_END.toString(), res);

		Log.d(TAG, "FOS 전송 끝. 전송 시간 [" + (new Date().getTime() - time) + "] ms");

	}

	/**
	 * CLIP e-Form Viewer에 정상적인 완료 결과를 전달함
	 */
	public void sendEFormViewerOkEvent()
	{
		sendEFormViewerEvent(ProcessType.OK, "");
	}

	/**
	 * CLIP e-Form Viewer에 비 정상적인 완료 결과를 전달함
	 * @param message 결과 메시지
	 */
	public void sendEFormViewerCancelEvent(String message)
	{
		sendEFormViewerEvent(ProcessType.Cancel, message);
	}

	/**
	 * CLIP e-Form Viewer 설치 유무를 확인함
	 * @return 설치 여부 반환
	 */
	private boolean isSetupEFormViewer()
	{
		String strAppPackage = "kr.co.welnonor.eform";
		try {
			context.getPackageManager().getPackageInfo(strAppPackage, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * CLIP e-Form Viewer 버전 정보
	 * @return 버전 반환
	 */
	public String getEFormViewerVersion()
	{
		String strAppPackage = "kr.co.welnonor.eform";
		PackageInfo pkgInfo = null;
		try {
			pkgInfo = context.getPackageManager().getPackageInfo(strAppPackage, 0);
			return pkgInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "버전 정보를 가져오지 못했습니다.";
	}

	/**
	 * CLIP e-Form Viewer 버전코드 정보
	 * @return 버전 반환
	 */
	private int getEFormViewerVersionCode()
	{
		String strAppPackage = "kr.co.welnonor.eform";
		PackageInfo pkgInfo = null;
		try {
			pkgInfo = context.getPackageManager().getPackageInfo(strAppPackage, 0);
			return pkgInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 오늘부터 지정한 날짜 이전의 임시 폴더 삭제
	 * @param days 오늘부터 거슬러 올라갈 일 수
	 * @return 파일 삭제 유틸리티의 삭제 결과
	 */
	public int deleteTempFilesForDaysFromToday(int days)
	{
		// 지정한 날짜 이전의 작업폴더들을 삭제한다. 
		return fileDeleteUtility.deleteFilesForDaysFromToday(days);
	}

	/**
	 * 세션키를 AES 키로 사용해 데이터를 암호화함
	 */
	@SuppressLint("TrulyRandom")
	private String encodeData(String strKey, String strIn)
	{
		String strOut = strIn;
		try {
			final byte[] iv = new byte[16];
			AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
			SecretKeySpec newKey = new SecretKeySpec(strKey.getBytes("UTF-8"), "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
			strOut = "CPPUBLIC_" + Base64.encodeToString(cipher.doFinal(strIn.getBytes()), Base64.DEFAULT);
		} catch (Exception e) {
			Log.e(TAG, "encodeData Crypto Error", e);
		}
		return strOut;
	}

	/**
	 * 중복호출 방지 기능 사용시 중복호출 방지 대기 시간(ms), 기본값 3000ms
	 * @param milisecondToPreventDuplicateCalls
	 */
	public void setMilisecondToPreventDuplicateCalls(long milisecondToPreventDuplicateCalls)
	{
		this.millisecondToPreventDuplicateCalls = milisecondToPreventDuplicateCalls;
	}

	/**
	 * 중복호출 방지 기능 사용 여부, 기본값 true
	 * @param preventDuplicateCalls
	 */
	public void setPreventDuplicateCalls(boolean preventDuplicateCalls)
	{
		this.preventDuplicateCalls = preventDuplicateCalls;
	}

	/**
	 * 현재 CLIP e-Form Viewer가 활성화 상태이면 true를 반환함
	 * @return Viewer 실행 중 여부
	 */
	private boolean isRunningActivity(Context mContext)
	{
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		ComponentName name = null;
 		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			List<ActivityManager.AppTask> taskList = am.getAppTasks();
			ActivityManager.RecentTaskInfo task = taskList.get(0).getTaskInfo();
			name = task.topActivity;
		}else{
			List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
			name = taskInfo.get(0).topActivity;
		}

		if(name.getClassName().equals("kr.co.welnonor.eform.ViewerActivity")) {
			return true;
		}else{
			return false;
		}
	}


	/**
	 * 전달받은 권한에 따라 권한이 부여되었는지 여부를 반환함
	 * @param permission 확인하고자 하는 권한
	 * @return 권한이 부여되었으면 true를 반환하고, 부여되지 않았으면 false를 반환함
	 */
	private boolean checkHavePermission(Context context, String permission) {
		int res = context.checkCallingOrSelfPermission(permission);
		return (res == PackageManager.PERMISSION_GRANTED);
	}
}
