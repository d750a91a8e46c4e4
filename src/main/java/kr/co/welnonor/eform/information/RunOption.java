/*
 * Holds the run-time options for an e-form as plain fields with getters and setters, and converts
 * them to and from a flat JSON object whose keys are the setter names, such as setLogLevel. The
 * String constructor parses that JSON into the fields through initializeRunOption, and getJson
 * writes each option field back under the same keys, then adds any entries stored with appendJson.
 * Two list options, the save types blocked on an initialization error and the sections blocked for
 * pen drawing, are kept as comma-joined enum names and turned into lists on each get.
 */
package kr.co.welnonor.eform.information;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.welnonor.eform.type.enumtype.LogLevel;
import kr.co.welnonor.eform.type.enumtype.Notification;
import kr.co.welnonor.eform.type.enumtype.Position;
import kr.co.welnonor.eform.type.enumtype.SaveType;
import kr.co.welnonor.eform.type.enumtype.ScreenOrientation;
import kr.co.welnonor.eform.type.enumtype.SectionType;
import kr.co.welnonor.eform.type.enumtype.TempSaveCheck;
import kr.co.welnonor.eform.type.enumtype.TextInputAreaLimit;
import kr.co.welnonor.eform.type.enumtype.VerticalAlign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 실행되는 서식에 대한 옵션을 설정하기 위한 클래스 <br>
 * ex. 임시저장 / 저장버튼에 대한 노출, 미노출 설정, 반환값 설정 등
 */
public class RunOption {

    /**
     * Extra entries added by appendJson and emitted only by getJson. They are copied into the
     * output after every option field, so an entry whose key equals one of the set* keys replaces
     * that option's value in the JSON text. Parsing never fills this map: new RunOption(getJson())
     * reads known keys into fields and ignores the rest, so the new instance starts with an empty
     * map.
     */
    private HashMap<String, Object> jsonMap = new HashMap<>();

    // 최상위 상단 버튼 영역에 저장 버튼 표시 여부 - defaultValue : true
    @Deprecated
    private boolean topToolbarSaveButtonVisible = true;

    // 최상위 상단 버튼 영역에 임시저장 버튼 표시 여부 - defaultValue : true
    @Deprecated
    private boolean topToolbarTempSaveButtonVisible = true;

    // 최상위 상단 버튼 영역에 펜 그리기 버튼 표시 여부 - defaultValue : true
    @Deprecated
    private boolean topToolbarDrawingToggleButtonVisible = true;

    // 최상위 상단 버튼 영역에 음성기록 버튼 표시 여부 - defaultValue : false
    @Deprecated
    private boolean topToolbarRecordButtonVisible = false;

    // 최상위 상단 버튼 영역에 저장 버튼 명칭 - defaultValue : ""
    @Deprecated
    private String topToolbarSaveButtonText = "";

    // 최상위 상단 버튼 영역에 임시저장 버튼 명칭 - defaultValue : ""
    @Deprecated
    private String topToolbarTempSaveButtonText = "";

    // 최상위 상단 버튼 영역에 종료 버튼 명칭 - defaultValue : ""
    @Deprecated
    private String topToolbarExitButtonText = "";

    //서식 저장 이후 다음 서식 열기 팝업 버튼 활성화 설정 - defaultValue : "{"savemove":"true","tempsavemove":"true","move":"true"}"
    @Deprecated
    private String nextDocumentOpenDialogButtonsVisible = "{\"savemove\":\"true\",\"tempsavemove\":\"true\",\"move\":\"true\"}";

    /**
     * Like the deprecated fields above, this one and the rest down to useCameraAttachPage are
     * still read in initializeRunOption without an isNull guard and written by getJson, so JSON
     * handed to the String constructor must carry their set* keys.
     */
    @Deprecated
    private String topToolbarButton = "";

    /**
     * Plain text under the required key setRequiredErrorPopupTitle; nothing in this class relates
     * it to enableRequiredErrorPopupContentsLineFeed, which is a separate key.
     */
    @Deprecated
    private String requiredErrorPopupTitle = "";

    /**
     * Read and written as an opaque string under setMoveNextFormConfirmButton; its content is not
     * inspected in this class.
     */
    @Deprecated
    private String moveNextFormConfirmButton = "";

    /**
     * Opaque string under the required key setDialogMessage, passed through getJson unchanged.
     */
    @Deprecated
    private String dialogMessage = "";

    /**
     * String under the required key setSecure16ByteKey; its length and content are not checked
     * here, and it is stored apart from secureKey, which has its own optional key.
     */
    @Deprecated
    private String secure16ByteKey = "";

    /**
     * Required key setReturnPdfOnSave; it sits beside the returnDataXmlOnSave and
     * returnImageOnSave flags but is stored independently of them.
     */
    @Deprecated
    private boolean returnPdfOnSave = false;

    /**
     * String under the required key setPdfLibraryName; in this class it has no link to
     * pdfSaveOption, which is optional on parse.
     */
    @Deprecated
    private String pdfLibraryName = "";

    /**
     * Read and written under setPasswordOnPdfSave separately from usePasswordOnPdfSave; this class
     * does not make either depend on the other.
     */
    @Deprecated
    private String passwordOnPdfSave = "";

    /**
     * Flag under the required key setUsePasswordOnPdfSave, default false.
     */
    @Deprecated
    private boolean usePasswordOnPdfSave = false;

    /**
     * Its setter also copies the value into compressionSave, but parsing reads
     * setDataXmlCompressionSave into this field alone and compressionSave from its own optional
     * key. After a parse the two can therefore differ, for example true here and false in
     * compressionSave when the JSON lacks setCompressionSave.
     */
    @Deprecated
    private boolean dataXmlCompressionSave = false;

    /**
     * Required key setTopToolbarVisible; the per-button visibility flags above are stored
     * independently of it.
     */
    @Deprecated
    private boolean topToolbarVisible = true;

    /**
     * Required key setBottomToolbarVisible, default true.
     */
    @Deprecated
    private boolean bottomToolbarVisible = true;

    /**
     * Required key setBottomToolbarButtonsVisibleOnPenDrawMode, default false; this class keeps it
     * independent of bottomToolbarVisible.
     */
    @Deprecated
    private boolean bottomToolbarButtonsVisibleOnPenDrawMode = false;

    /**
     * Last deprecated field; read under the required key setUseCameraAttachPage and written by
     * getJson.
     */
    @Deprecated
    private boolean useCameraAttachPage = false;

    /**
     * From here through displaySaveConfirmDialogBeforeRequiredCheck, each field's key is read
     * without an isNull guard, so JSON lacking any of them makes the String constructor throw
     * JSONException. The initializer values here hold for the no-argument constructor and are
     * overwritten whenever JSON is parsed.
     */
    private boolean toolbarDoubleTapHide = true;
    /**
     * Parsed with ScreenOrientation.valueOf on the key's string, so the text must match a constant
     * name exactly, case included; an unknown name throws IllegalArgumentException rather than
     * JSONException.
     */
    private ScreenOrientation screenOrientation = ScreenOrientation.Sensor;
    private boolean showNumberPopupOnPageMove = true;
    private boolean firstPageLoad = false;
    private boolean pageTouchEnable = true;
    /**
     * Read with getDouble and narrowed to float, and widened back to double by getJson; the
     * widening is exact, so a value such as 1.5f round-trips unchanged. The -1 default is passed
     * through as is, and neither the setter nor the parser checks the range.
     */
    private float defaultZoomRate = -1;
    private boolean initializeScrollOnPageMove = false;
    private boolean initializeScaleOnPageMove = false;
    private boolean parameterDefaultValueClear = true;
    /**
     * LogLevel name parsed with valueOf, so an exact constant name is needed; defaults to ERROR
     * when the object is built without JSON.
     */
    private LogLevel logLevel = LogLevel.ERROR;
    private boolean fosLogging = false;
    private boolean useCaching = false;
    /**
     * The confirmation dialog flags for save, temp save, second temp save and exit are four
     * independent keys, each required on parse and each defaulting to true.
     */
    private boolean useSaveConfirmDialog = true;
    private boolean useTempSaveConfirmDialog = true;
    private boolean useTempSave2ConfirmDialog = true;
    private boolean useExitConfirmDialog = true;
    /**
     * The return flags form a grid of what is returned (data XML, image, temp document) by which
     * action (save, temp save, temp save 2). By default only save returns data XML and image,
     * while both temp saves return the temp document through returnTempDocumentOnTempSave and
     * returnTempDocumentOnTempSave2.
     */
    private boolean returnDataXmlOnSave = true;
    private boolean returnImageOnSave = true;
    private boolean returnDataXmlOnTempSave = false;
    private boolean returnDataXmlOnTempSave2 = false;
    private boolean returnImageOnTempSave = false;
    private boolean returnImageOnTempSave2 = false;
    private boolean includesDrawingOnDataXml = true;
    /**
     * Free-form string passed through as given; this class does not parse or validate it.
     */
    private String imageSaveOption = "";
    /**
     * Three per-action flags, all defaulting to true; the deprecated setDataXmlSaveAsFile writes
     * only the save variant.
     */
    private boolean dataXmlSaveAsFileOnSave = true;
    private boolean dataXmlSaveAsFileOnTempSave = true;
    private boolean dataXmlSaveAsFileOnTempSave2 = true;
    private boolean includesDrawingOnTempDocument = true;
    private String parameterAsFileNameOnSave = "";
    private String drawingPen = "";
    private boolean preventScreenCapture = false;
    /**
     * 5000 milliseconds is five seconds; read with getInt and not range-checked.
     */
    private int urlConnectTimeoutInMilisecond = 5000;
    private boolean includesChangedFormOnDataXml = true;
    private boolean saveRecordFileIntoMultipleParts = false;
    /**
     * secureTempSave and secureSave are separate required keys; neither reads secureKey or
     * secure16ByteKey in this class.
     */
    private boolean secureTempSave = false;
    private boolean secureSave = false;
    private boolean openOnlyDeviceGeneratesAnSecureTempFile = false;
    private boolean checkTempSaveFileWhenDocumentLoad = false;
    private boolean returnTempDocumentOnSave = false;
    private boolean deleteLocalTempFileOnSave = false;
    private boolean includesDataFieldDescriptionOnDataXml = false;
    /**
     * Held as JSON text, not as a nested object: the default is a one-key object written as a
     * string. getJson puts it as a string, so it appears escaped inside the output, and
     * initializeRunOption reads it back with getString; the same holds for
     * nextDocumentOpenDialogButtonsVisible.
     */
    private String preventFingerTouchEvent = "{\"signature\" : \"false\"}";
    private String externalControlDefinedPath = "";
    private String collaborativeCompanyInformation = "";
    private boolean requiredCheckOnTempSave = false;
    private boolean requiredCheckOnTempSave2 = false;
    private boolean returnTempDocumentOnTempSave = true;
    private boolean returnTempDocumentOnTempSave2 = true;
    private boolean tempFileSaveOnPrivateFolder = false;
    private boolean useNextDocumentOpenDialogAfterSave = true;
    private boolean useReLoadDialogOnDocumentLoadFail = false;
    private boolean autoTempSave = false;
    /**
     * 600 seconds is ten minutes; read with getInt and used as given, with no range check here.
     */
    private int autoTempSaveTimeInSecond = 600;
    private boolean callSaveEventOnNextPageMoveAtLastPage = false;
    private boolean enableRequiredErrorPopupContentsLineFeed = true;
    /**
     * Opaque string under the required key setSecurityKeyboardOption.
     */
    private String securityKeyboardOption = "";
    private boolean iconModeToInputOrderButton = false;
    private boolean iconModeToSignatureButton = false;
    /**
     * Default -1, stored and serialized as an int with no check here; any integer is accepted by
     * the setter and by getInt on parse.
     */
    private int deletePrivateTempFilesForDaysFromToday = -1;
    private String uiStyle = "";
    /**
     * Last field read with a required key; a JSON object lacking
     * setDisplaySaveConfirmDialogBeforeRequiredCheck fails the whole parse.
     */
    private boolean displaySaveConfirmDialogBeforeRequiredCheck = true;
    /**
     * From here on, each key is read only when isNull reports it present and non-null, so JSON
     * without these keys still parses and each field keeps the initializer value shown.
     */
    private boolean alwaysDisplayRequiredInput = false;
    /**
     * Parsed with Position.valueOf only when its key is present; both positions default to
     * Confirm. Setting null here makes getJson drop the key, so a reparse gives Confirm rather
     * than null.
     */
    private Position attachPagePosition = Position.Confirm;
    private Position pageTemplatePosition = Position.Confirm;
    private boolean backgroundVisibleAtAttachPage = false;
    /**
     * Comma-joined SaveType names, starting as null rather than empty. getJson puts null, which
     * org.json treats as removing the key, so the key is absent from the output and a reparse
     * leaves the field null.
     */
    private String preventSaveAtInitializationError;
    private boolean deleteLocalTempFileOnNewFileOpen = false;
    /**
     * Plain string with default FirstPage; it is not converted to an enum anywhere in this class.
     */
    private String firstVisiblePageOnDocumentLoad = "FirstPage";
    /**
     * VerticalAlign name parsed with valueOf when present; default Top.
     */
    private VerticalAlign scrollPositionOnDocumentLoad = VerticalAlign.Top;
    /**
     * Optional key setSecureKey; empty by default and kept apart from the deprecated
     * secure16ByteKey.
     */
    private String secureKey = "";
    private boolean penDrawingLoadOnDocumentLoad = false;
    /**
     * Comma-joined SectionType names; the empty default makes getPreventPenDrawingOnSection return
     * an empty list.
     */
    private String preventPenDrawingOnSection = "";
    private boolean useInputControlsInRepeatSection = false;
    private boolean useInputControlOrderInFirstActivationRepeatSection = false;
    /**
     * compressionSave also changes through the deprecated setDataXmlCompressionSave; the two
     * temp-save variants change only through their own setters and optional keys.
     */
    private boolean compressionSave = false;
    private boolean compressionTempSave = false;
    private boolean compressionTempSave2 = false;
    private boolean runAsRepositoryV2 = false;
    /**
     * Both TempSaveCheck options are enum names parsed with valueOf when present, and both default
     * to None.
     */
    private TempSaveCheck sameCheckAsSaveWhenTempSave = TempSaveCheck.None;
    private TempSaveCheck sameCheckAsSaveWhenTempSave2 = TempSaveCheck.None;
    private boolean forceSaveToPerformBeforeMovingToTheNextDocument = false;
    /**
     * The three text-input-area-limit options are separate optional keys: an enum for the limit, a
     * flag, and a Notification enum, defaulting to None, false and None.
     */
    private TextInputAreaLimit textInputAreaLimit = TextInputAreaLimit.None;
    private boolean textInputAreaLimitContainControlsSetting = false;
    private Notification textInputAreaLimitNotification = Notification.None;
    private boolean ignorePublish = false;
    private boolean systemNavigationBarVisible = true;
    private boolean inactivityTimeoutExit = false;
    /**
     * 1,800,000 milliseconds is 1,800 seconds, or thirty minutes; read with getInt only when the
     * key is present.
     */
    private int inactivityTimeoutInMilisecond = 1800000;
    /**
     * The top and left render flags are independent optional keys; top defaults to true and left
     * to false.
     */
    private boolean forceRenderTextToTopWhenControlSmallerThanTextArea = true;
    private String externalFontInformation = "";
    private boolean checkImageBoxInitializeErrorOnDocumentLoad = false;
    private String blankWordValueAsRequiredCheckError = "";
    private boolean forceRenderTextToLeftWhenControlSmallerThanTextArea = false;
    private boolean usePrintConfirmDialog = true;
    private String pdfSaveOption = "";
    private boolean useExternalFontLoadFailWarningDialog = false;
    private boolean forceExitOnExternalFontLoadFail = false;
    /**
     * Optional int under setLogFileSize, default 1, read with getInt and not range-checked.
     */
    private int logFileSize = 1;

    /**
     * Leaves every field at its initializer value and the extras map empty.
     */
    public RunOption() {
    }

    /**
     * Field initializers run first, then initializeRunOption overwrites them from the JSON. An
     * absent required key, a value of the wrong type or malformed text surfaces as JSONException,
     * and an unknown enum name as IllegalArgumentException.
     */
    public RunOption(String json) throws JSONException {
        initializeRunOption(json);
    }

    public boolean isToolbarDoubleTapHide() {
        return toolbarDoubleTapHide;
    }

    public void setToolbarDoubleTapHide(boolean toolbarDoubleTapHide) {
        this.toolbarDoubleTapHide = toolbarDoubleTapHide;
    }

    public ScreenOrientation getScreenOrientation() {
        return screenOrientation;
    }

    /**
     * Accepts null; getJson would then leave setScreenOrientation out of its output, and parsing
     * that output throws because the key is required.
     */
    public void setScreenOrientation(ScreenOrientation screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public boolean isShowNumberPopupOnPageMove() {
        return showNumberPopupOnPageMove;
    }

    public void setShowNumberPopupOnPageMove(boolean showNumberPopupOnPageMove) {
        this.showNumberPopupOnPageMove = showNumberPopupOnPageMove;
    }

    public boolean isFirstPageLoad() {
        return firstPageLoad;
    }

    public void setFirstPageLoad(boolean firstPageLoad) {
        this.firstPageLoad = firstPageLoad;
    }

    public boolean isPageTouchEnable() {
        return pageTouchEnable;
    }

    public void setPageTouchEnable(boolean pageTouchEnable) {
        this.pageTouchEnable = pageTouchEnable;
    }

    public float getDefaultZoomRate() {
        return defaultZoomRate;
    }

    /**
     * No clamping: any float, including negative values other than the -1 default, is stored and
     * later written by getJson.
     */
    public void setDefaultZoomRate(float defaultZoomRate) {
        this.defaultZoomRate = defaultZoomRate;
    }

    public boolean isInitializeScrollOnPageMove() {
        return initializeScrollOnPageMove;
    }

    public void setInitializeScrollOnPageMove(boolean initializeScrollOnPageMove) {
        this.initializeScrollOnPageMove = initializeScrollOnPageMove;
    }

    public boolean isInitializeScaleOnPageMove() {
        return initializeScaleOnPageMove;
    }

    public void setInitializeScaleOnPageMove(boolean initializeScaleOnPageMove) {
        this.initializeScaleOnPageMove = initializeScaleOnPageMove;
    }

    public boolean isParameterDefaultValueClear() {
        return parameterDefaultValueClear;
    }

    public void setParameterDefaultValueClear(boolean parameterDefaultValueClear) {
        this.parameterDefaultValueClear = parameterDefaultValueClear;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * As with screenOrientation, a null here drops the required setLogLevel key from getJson
     * output, so that output no longer parses.
     */
    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public boolean isFosLogging() {
        return fosLogging;
    }

    public void setFosLogging(boolean fosLogging) {
        this.fosLogging = fosLogging;
    }

    public boolean isUseCaching() {
        return useCaching;
    }

    public void setUseCaching(boolean useCaching) {
        this.useCaching = useCaching;
    }

    public boolean isUseSaveConfirmDialog() {
        return useSaveConfirmDialog;
    }

    public void setUseSaveConfirmDialog(boolean useSaveConfirmDialog) {
        this.useSaveConfirmDialog = useSaveConfirmDialog;
    }

    public boolean isUseTempSaveConfirmDialog() {
        return useTempSaveConfirmDialog;
    }

    public void setUseTempSaveConfirmDialog(boolean useTempSaveConfirmDialog) {
        this.useTempSaveConfirmDialog = useTempSaveConfirmDialog;
    }

    public boolean isUseTempSave2ConfirmDialog() {
        return useTempSave2ConfirmDialog;
    }

    public void setUseTempSave2ConfirmDialog(boolean useTempSave2ConfirmDialog) {
        this.useTempSave2ConfirmDialog = useTempSave2ConfirmDialog;
    }

    public boolean isUseExitConfirmDialog() {
        return useExitConfirmDialog;
    }

    public void setUseExitConfirmDialog(boolean useExitConfirmDialog) {
        this.useExitConfirmDialog = useExitConfirmDialog;
    }

    public boolean isReturnDataXmlOnSave() {
        return returnDataXmlOnSave;
    }

    public void setReturnDataXmlOnSave(boolean returnDataXmlOnSave) {
        this.returnDataXmlOnSave = returnDataXmlOnSave;
    }

    public boolean isReturnImageOnSave() {
        return returnImageOnSave;
    }

    public void setReturnImageOnSave(boolean returnImageOnSave) {
        this.returnImageOnSave = returnImageOnSave;
    }

    public boolean isReturnDataXmlOnTempSave() {
        return returnDataXmlOnTempSave;
    }

    public void setReturnDataXmlOnTempSave(boolean returnDataXmlOnTempSave) {
        this.returnDataXmlOnTempSave = returnDataXmlOnTempSave;
    }

    public boolean isReturnDataXmlOnTempSave2() {
        return returnDataXmlOnTempSave2;
    }

    public void setReturnDataXmlOnTempSave2(boolean returnDataXmlOnTempSave2) {
        this.returnDataXmlOnTempSave2 = returnDataXmlOnTempSave2;
    }

    public boolean isReturnImageOnTempSave() {
        return returnImageOnTempSave;
    }

    public void setReturnImageOnTempSave(boolean returnImageOnTempSave) {
        this.returnImageOnTempSave = returnImageOnTempSave;
    }

    public boolean isReturnImageOnTempSave2() {
        return returnImageOnTempSave2;
    }

    public void setReturnImageOnTempSave2(boolean returnImageOnTempSave2) {
        this.returnImageOnTempSave2 = returnImageOnTempSave2;
    }

    public boolean isIncludesDrawingOnDataXml() {
        return includesDrawingOnDataXml;
    }

    public void setIncludesDrawingOnDataXml(boolean includesDrawingOnDataXml) {
        this.includesDrawingOnDataXml = includesDrawingOnDataXml;
    }

    public String getImageSaveOption() {
        return imageSaveOption;
    }

    /**
     * A null here makes getJson leave out setImageSaveOption, and parsing that output then fails
     * because the key is required; an empty string keeps the key.
     */
    public void setImageSaveOption(String imageSaveOption) {
        this.imageSaveOption = imageSaveOption;
    }

    public boolean isDataXmlSaveAsFileOnSave() {
        return dataXmlSaveAsFileOnSave;
    }

    public void setDataXmlSaveAsFileOnSave(boolean dataXmlSaveAsFileOnSave) {
        this.dataXmlSaveAsFileOnSave = dataXmlSaveAsFileOnSave;
    }

    public boolean isDataXmlSaveAsFileOnTempSave() {
        return dataXmlSaveAsFileOnTempSave;
    }

    public void setDataXmlSaveAsFileOnTempSave(boolean dataXmlSaveAsFileOnTempSave) {
        this.dataXmlSaveAsFileOnTempSave = dataXmlSaveAsFileOnTempSave;
    }

    public boolean isDataXmlSaveAsFileOnTempSave2() {
        return dataXmlSaveAsFileOnTempSave2;
    }

    public void setDataXmlSaveAsFileOnTempSave2(boolean dataXmlSaveAsFileOnTempSave2) {
        this.dataXmlSaveAsFileOnTempSave2 = dataXmlSaveAsFileOnTempSave2;
    }

    public boolean isIncludesDrawingOnTempDocument() {
        return includesDrawingOnTempDocument;
    }

    public void setIncludesDrawingOnTempDocument(boolean includesDrawingOnTempDocument) {
        this.includesDrawingOnTempDocument = includesDrawingOnTempDocument;
    }

    public String getParameterAsFileNameOnSave() {
        return parameterAsFileNameOnSave;
    }

    public void setParameterAsFileNameOnSave(String parameterAsFileNameOnSave) {
        this.parameterAsFileNameOnSave = parameterAsFileNameOnSave;
    }

    public String getDrawingPen() {
        return drawingPen;
    }

    public void setDrawingPen(String drawingPen) {
        this.drawingPen = drawingPen;
    }

    public boolean isPreventScreenCapture() {
        return preventScreenCapture;
    }

    public void setPreventScreenCapture(boolean preventScreenCapture) {
        this.preventScreenCapture = preventScreenCapture;
    }

    public int getUrlConnectTimeoutInMilisecond() {
        return urlConnectTimeoutInMilisecond;
    }

    public void setUrlConnectTimeoutInMilisecond(int urlConnectTimeoutInMilisecond) {
        this.urlConnectTimeoutInMilisecond = urlConnectTimeoutInMilisecond;
    }

    public boolean isIncludesChangedFormOnDataXml() {
        return includesChangedFormOnDataXml;
    }

    public void setIncludesChangedFormOnDataXml(boolean includesChangedFormOnDataXml) {
        this.includesChangedFormOnDataXml = includesChangedFormOnDataXml;
    }

    public boolean isSaveRecordFileIntoMultipleParts() {
        return saveRecordFileIntoMultipleParts;
    }

    public void setSaveRecordFileIntoMultipleParts(boolean saveRecordFileIntoMultipleParts) {
        this.saveRecordFileIntoMultipleParts = saveRecordFileIntoMultipleParts;
    }

    public boolean isSecureTempSave() {
        return secureTempSave;
    }

    public void setSecureTempSave(boolean secureTempSave) {
        this.secureTempSave = secureTempSave;
    }

    public boolean isSecureSave() {
        return secureSave;
    }

    public void setSecureSave(boolean secureSave) {
        this.secureSave = secureSave;
    }

    public boolean isOpenOnlyDeviceGeneratesAnSecureTempFile() {
        return openOnlyDeviceGeneratesAnSecureTempFile;
    }

    public void setOpenOnlyDeviceGeneratesAnSecureTempFile(boolean openOnlyDeviceGeneratesAnSecureTempFile) {
        this.openOnlyDeviceGeneratesAnSecureTempFile = openOnlyDeviceGeneratesAnSecureTempFile;
    }

    public boolean isCheckTempSaveFileWhenDocumentLoad() {
        return checkTempSaveFileWhenDocumentLoad;
    }

    public void setCheckTempSaveFileWhenDocumentLoad(boolean checkTempSaveFileWhenDocumentLoad) {
        this.checkTempSaveFileWhenDocumentLoad = checkTempSaveFileWhenDocumentLoad;
    }

    public boolean isReturnTempDocumentOnSave() {
        return returnTempDocumentOnSave;
    }

    public void setReturnTempDocumentOnSave(boolean returnTempDocumentOnSave) {
        this.returnTempDocumentOnSave = returnTempDocumentOnSave;
    }

    public boolean isDeleteLocalTempFileOnSave() {
        return deleteLocalTempFileOnSave;
    }

    public void setDeleteLocalTempFileOnSave(boolean deleteLocalTempFileOnSave) {
        this.deleteLocalTempFileOnSave = deleteLocalTempFileOnSave;
    }

    public boolean isIncludesDataFieldDescriptionOnDataXml() {
        return includesDataFieldDescriptionOnDataXml;
    }

    public void setIncludesDataFieldDescriptionOnDataXml(boolean includesDataFieldDescriptionOnDataXml) {
        this.includesDataFieldDescriptionOnDataXml = includesDataFieldDescriptionOnDataXml;
    }

    /**
     * Returns the raw JSON text; callers parse it themselves, and the setter accepts any string
     * without checking that it is JSON.
     */
    public String getPreventFingerTouchEvent() {
        return preventFingerTouchEvent;
    }

    public void setPreventFingerTouchEvent(String preventFingerTouchEvent) {
        this.preventFingerTouchEvent = preventFingerTouchEvent;
    }

    public String getCollaborativeCompanyInformation() {
        return collaborativeCompanyInformation;
    }

    public void setCollaborativeCompanyInformation(String collaborativeCompanyInformation) {
        this.collaborativeCompanyInformation = collaborativeCompanyInformation;
    }

    public String getExternalControlDefinedPath() {
        return externalControlDefinedPath;
    }

    public void setExternalControlDefinedPath(String externalControlDefinedPath) {
        this.externalControlDefinedPath = externalControlDefinedPath;
    }

    public boolean isTempFileSaveOnPrivateFolder() {
        return tempFileSaveOnPrivateFolder;
    }

    public void setTempFileSaveOnPrivateFolder(boolean tempFileSaveOnPrivateFolder) {
        this.tempFileSaveOnPrivateFolder = tempFileSaveOnPrivateFolder;
    }

    public boolean isRequiredCheckOnTempSave2() {
        return requiredCheckOnTempSave2;
    }

    public void setRequiredCheckOnTempSave2(boolean requiredCheckOnTempSave2) {
        this.requiredCheckOnTempSave2 = requiredCheckOnTempSave2;
    }

    public boolean isReturnTempDocumentOnTempSave2() {
        return returnTempDocumentOnTempSave2;
    }

    public void setReturnTempDocumentOnTempSave2(boolean returnTempDocumentOnTempSave2) {
        this.returnTempDocumentOnTempSave2 = returnTempDocumentOnTempSave2;
    }

    public boolean isUseNextDocumentOpenDialogAfterSave() {
        return useNextDocumentOpenDialogAfterSave;
    }

    public void setUseNextDocumentOpenDialogAfterSave(boolean useNextDocumentOpenDialogAfterSave) {
        this.useNextDocumentOpenDialogAfterSave = useNextDocumentOpenDialogAfterSave;
    }

    public boolean isUseReLoadDialogOnDocumentLoadFail() {
        return useReLoadDialogOnDocumentLoadFail;
    }

    public void setUseReLoadDialogOnDocumentLoadFail(boolean useReLoadDialogOnDocumentLoadFail) {
        this.useReLoadDialogOnDocumentLoadFail = useReLoadDialogOnDocumentLoadFail;
    }

    public boolean isAutoTempSave() {
        return autoTempSave;
    }

    public void setAutoTempSave(boolean autoTempSave) {
        this.autoTempSave = autoTempSave;
    }

    public int getAutoTempSaveTimeInSecond() {
        return autoTempSaveTimeInSecond;
    }

    /**
     * No bounds check; zero or a negative number is stored as given.
     */
    public void setAutoTempSaveTimeInSecond(int autoTempSaveTimeInSecond) {
        this.autoTempSaveTimeInSecond = autoTempSaveTimeInSecond;
    }

    public boolean isCallSaveEventOnNextPageMoveAtLastPage() {
        return callSaveEventOnNextPageMoveAtLastPage;
    }

    public void setCallSaveEventOnNextPageMoveAtLastPage(boolean callSaveEventOnNextPageMoveAtLastPage) {
        this.callSaveEventOnNextPageMoveAtLastPage = callSaveEventOnNextPageMoveAtLastPage;
    }

    public boolean isEnableRequiredErrorPopupContentsLineFeed() {
        return enableRequiredErrorPopupContentsLineFeed;
    }

    public void setEnableRequiredErrorPopupContentsLineFeed(boolean enableRequiredErrorPopupContentsLineFeed) {
        this.enableRequiredErrorPopupContentsLineFeed = enableRequiredErrorPopupContentsLineFeed;
    }

    public String getSecurityKeyboardOption() {
        return securityKeyboardOption;
    }

    public void setSecurityKeyboardOption(String securityKeyboardOption) {
        this.securityKeyboardOption = securityKeyboardOption;
    }

    public boolean isIconModeToInputOrderButton() {
        return iconModeToInputOrderButton;
    }

    public void setIconModeToInputOrderButton(boolean iconModeToInputOrderButton) {
        this.iconModeToInputOrderButton = iconModeToInputOrderButton;
    }

    public boolean isIconModeToSignatureButton() {
        return iconModeToSignatureButton;
    }

    public void setIconModeToSignatureButton(boolean iconModeToSignatureButton) {
        this.iconModeToSignatureButton = iconModeToSignatureButton;
    }

    public boolean isRequiredCheckOnTempSave() {
        return requiredCheckOnTempSave;
    }

    public void setRequiredCheckOnTempSave(boolean requiredCheckOnTempSave) {
        this.requiredCheckOnTempSave = requiredCheckOnTempSave;
    }

    public boolean isReturnTempDocumentOnTempSave() {
        return returnTempDocumentOnTempSave;
    }

    public void setReturnTempDocumentOnTempSave(boolean returnTempDocumentOnTempSave) {
        this.returnTempDocumentOnTempSave = returnTempDocumentOnTempSave;
    }

    public int getDeletePrivateTempFilesForDaysFromToday() {
        return deletePrivateTempFilesForDaysFromToday;
    }

    public void setDeletePrivateTempFilesForDaysFromToday(int deletePrivateTempFilesForDaysFromToday) {
        this.deletePrivateTempFilesForDaysFromToday = deletePrivateTempFilesForDaysFromToday;
    }

    public String getUiStyle() {
        return uiStyle;
    }

    public void setUiStyle(String uiStyle) {
        this.uiStyle = uiStyle;
    }

    public boolean isDisplaySaveConfirmDialogBeforeRequiredCheck() {
        return displaySaveConfirmDialogBeforeRequiredCheck;
    }

    public void setDisplaySaveConfirmDialogBeforeRequiredCheck(boolean displaySaveConfirmDialogBeforeRequiredCheck) {
        this.displaySaveConfirmDialogBeforeRequiredCheck = displaySaveConfirmDialogBeforeRequiredCheck;
    }

    public boolean isAlwaysDisplayRequiredInput() {
        return alwaysDisplayRequiredInput;
    }

    public void setAlwaysDisplayRequiredInput(boolean alwaysDisplayRequiredInput) {
        this.alwaysDisplayRequiredInput = alwaysDisplayRequiredInput;
    }

    /**
     * Stores the value in jsonMap under the key, replacing any earlier value for the same key. No
     * field is written, so the getters do not see it; the entry appears only in getJson output,
     * where it is applied last and can override a set* key.
     */
    public void appendJson(String key, Object value) {
        jsonMap.put(key, value);
    }

    public Position getAttachPagePosition() {
        return attachPagePosition;
    }

    public void setAttachPagePosition(Position attachPagePosition) {
        this.attachPagePosition = attachPagePosition;
    }

    public boolean isBackgroundVisibleAtAttachPage() {
        return backgroundVisibleAtAttachPage;
    }

    public void setBackgroundVisibleAtAttachPage(boolean backgroundVisibleAtAttachPage) {
        this.backgroundVisibleAtAttachPage = backgroundVisibleAtAttachPage;
    }

    public Position getPageTemplatePosition() {
        return pageTemplatePosition;
    }

    public void setPageTemplatePosition(Position pageTemplatePosition) {
        this.pageTemplatePosition = pageTemplatePosition;
    }

    /**
     * Rebuilds a fresh list on every call from the comma-joined string, so changes to the returned
     * list do not reach the option; null or empty text yields an empty list.
     */
    public ArrayList<SaveType> getPreventSaveAtInitializationError() {
        ArrayList<SaveType> saveTypeList = new ArrayList<SaveType>();
        // split with limit 10 returns at most ten pieces, so an eleventh name would stay attached
        // to the tenth together with its comma. For text holding two names joined by one comma,
        // the split gives two pieces and the loop adds two constants.
        if (preventSaveAtInitializationError != null && !preventSaveAtInitializationError.equals("") && preventSaveAtInitializationError.split(",", 10).length > 0) {
            String[] tempSaveTypeArray = preventSaveAtInitializationError.split(",", 10);
            for(String tempSaveType : tempSaveTypeArray){
                // valueOf needs each piece to match a SaveType constant name exactly; spaces
                // around a comma, as a hand-written JSON value might have, leave the piece
                // unmatched and throw IllegalArgumentException.
                saveTypeList.add(SaveType.valueOf( tempSaveType ));
            }
        }
        return saveTypeList;
    }

    /**
     * Joins the toString of each given SaveType with commas. A null or empty argument leaves the
     * stored text unchanged, so this setter cannot clear the option once set. The getter reads
     * names back with valueOf, so a round trip relies on toString returning the constant name, as
     * enums do unless they override it.
     */
    public void setPreventSaveAtInitializationError(SaveType ... preventSaveAtInitializationError) {
        if (preventSaveAtInitializationError != null && preventSaveAtInitializationError.length > 0) {
            String tempSaveType = "";
            for(SaveType saveType : preventSaveAtInitializationError){
                // Appends a comma after every name, including the last; for two values the text is
                // first,second, at this point.
                tempSaveType += saveType.toString() + ",";
            }
            // Drops the final comma, turning first,second, into first,second. The text holds at
            // least one comma here because the array has at least one value, so the substring
            // bounds are valid.
            tempSaveType = tempSaveType.substring(0, tempSaveType.length() - 1);
            this.preventSaveAtInitializationError = tempSaveType;
        }
    }

    public boolean isDeleteLocalTempFileOnNewFileOpen() {
        return deleteLocalTempFileOnNewFileOpen;
    }

    public void setDeleteLocalTempFileOnNewFileOpen(boolean deleteLocalTempFileOnNewFileOpen) {
        this.deleteLocalTempFileOnNewFileOpen = deleteLocalTempFileOnNewFileOpen;
    }

    public String getFirstVisiblePageOnDocumentLoad() {
        return firstVisiblePageOnDocumentLoad;
    }

    public void setFirstVisiblePageOnDocumentLoad(String firstVisiblePageOnDocumentLoad) {
        this.firstVisiblePageOnDocumentLoad = firstVisiblePageOnDocumentLoad;
    }

    public VerticalAlign getScrollPositionOnDocumentLoad() {
        return scrollPositionOnDocumentLoad;
    }

    public void setScrollPositionOnDocumentLoad(VerticalAlign scrollPositionOnDocumentLoad) {
        this.scrollPositionOnDocumentLoad = scrollPositionOnDocumentLoad;
    }

    public String getSecureKey() {
        return secureKey;
    }

    public void setSecureKey(String secureKey) {
        this.secureKey = secureKey;
    }

    public boolean isPenDrawingLoadOnDocumentLoad() {
        return penDrawingLoadOnDocumentLoad;
    }

    public void setPenDrawingLoadOnDocumentLoad(boolean penDrawingLoadOnDocumentLoad) {
        this.penDrawingLoadOnDocumentLoad = penDrawingLoadOnDocumentLoad;
    }

    /**
     * Same conversion as getPreventSaveAtInitializationError, for SectionType: a fresh list per
     * call, empty for null or empty text, at most ten split pieces.
     */
    public ArrayList<SectionType> getPreventPenDrawingOnSection() {
        ArrayList<SectionType> sectionTypeList = new ArrayList<SectionType>();
        if (preventPenDrawingOnSection != null && !preventPenDrawingOnSection.equals("") && preventPenDrawingOnSection.split(",", 10).length > 0) {
            String[] tempSectionTypeArray = preventPenDrawingOnSection.split(",", 10);
            for(String tempSectionType : tempSectionTypeArray){
                // Each piece must be an exact SectionType constant name, or valueOf throws
                // IllegalArgumentException.
                sectionTypeList.add(SectionType.valueOf( tempSectionType ));
            }
        }
        return sectionTypeList;
    }

    /**
     * Joins the toString of each given SectionType with commas; a null or empty argument keeps the
     * previous text, so the option cannot be cleared through this setter.
     */
    public void setPreventPenDrawingOnSection(SectionType ... preventPenDrawingOnSection) {
        if (preventPenDrawingOnSection != null && preventPenDrawingOnSection.length > 0) {
            String tempSectionType = "";
            for(SectionType sectionType : preventPenDrawingOnSection){
                tempSectionType += sectionType.toString() + ",";
            }
            // Removes the trailing comma left by the loop, so three sections give a,b,c rather
            // than a,b,c, in the stored text.
            tempSectionType = tempSectionType.substring(0, tempSectionType.length() - 1);
            this.preventPenDrawingOnSection = tempSectionType;
        }
    }

    public boolean isUseInputControlsInRepeatSection() {
        return useInputControlsInRepeatSection;
    }

    public void setUseInputControlsInRepeatSection(boolean useInputControlsInRepeatSection) {
        this.useInputControlsInRepeatSection = useInputControlsInRepeatSection;
    }

    public boolean isUseInputControlOrderInFirstActivationRepeatSection() {
        return useInputControlOrderInFirstActivationRepeatSection;
    }

    public void setUseInputControlOrderInFirstActivationRepeatSection(boolean useInputControlOrderInFirstActivationRepeatSection) {
        this.useInputControlOrderInFirstActivationRepeatSection = useInputControlOrderInFirstActivationRepeatSection;
    }

    public boolean isCompressionSave() {
        return compressionSave;
    }

    public void setCompressionSave(boolean compressionSave) {
        this.compressionSave = compressionSave;
    }

    public boolean isCompressionTempSave() {
        return compressionTempSave;
    }

    public void setCompressionTempSave(boolean compressionTempSave) {
        this.compressionTempSave = compressionTempSave;
    }

    public boolean isCompressionTempSave2() {
        return compressionTempSave2;
    }

    public void setCompressionTempSave2(boolean compressionTempSave2) {
        this.compressionTempSave2 = compressionTempSave2;
    }

    public TempSaveCheck getSameCheckAsSaveWhenTempSave() {
        return sameCheckAsSaveWhenTempSave;
    }

    public void setSameCheckAsSaveWhenTempSave(TempSaveCheck sameCheckAsSaveWhenTempSave) {
        this.sameCheckAsSaveWhenTempSave = sameCheckAsSaveWhenTempSave;
    }

    public TempSaveCheck getSameCheckAsSaveWhenTempSave2() {
        return sameCheckAsSaveWhenTempSave2;
    }

    public void setSameCheckAsSaveWhenTempSave2(TempSaveCheck sameCheckAsSaveWhenTempSave2) {
        this.sameCheckAsSaveWhenTempSave2 = sameCheckAsSaveWhenTempSave2;
    }

    public boolean isForceSaveToPerformBeforeMovingToTheNextDocument() {
        return forceSaveToPerformBeforeMovingToTheNextDocument;
    }

    public void setForceSaveToPerformBeforeMovingToTheNextDocument(boolean forceSaveToPerformBeforeMovingToTheNextDocument) {
        this.forceSaveToPerformBeforeMovingToTheNextDocument = forceSaveToPerformBeforeMovingToTheNextDocument;
    }

    public void setRunAsRepositoryV2(boolean runAsRepositoryV2) {
        this.runAsRepositoryV2 = runAsRepositoryV2;
    }

    public boolean isRunAsRepositoryV2() {
        return runAsRepositoryV2;
    }

    public TextInputAreaLimit getTextInputAreaLimit() {
        return textInputAreaLimit;
    }

    public void setTextInputAreaLimit(TextInputAreaLimit textInputAreaLimit) {
        this.textInputAreaLimit = textInputAreaLimit;
    }

    public boolean isTextInputAreaLimitContainControlsSetting() {
        return textInputAreaLimitContainControlsSetting;
    }

    public void setTextInputAreaLimitContainControlsSetting(boolean textInputAreaLimitContainControlsSetting) {
        this.textInputAreaLimitContainControlsSetting = textInputAreaLimitContainControlsSetting;
    }

    public Notification getTextInputAreaLimitNotification() {
        return textInputAreaLimitNotification;
    }

    public void setTextInputAreaLimitNotification(Notification textInputAreaLimitNotification) {
        this.textInputAreaLimitNotification = textInputAreaLimitNotification;
    }

    public boolean isIgnorePublish() {
        return ignorePublish;
    }

    public void setIgnorePublish(boolean ignorePublish) {
        this.ignorePublish = ignorePublish;
    }

    public boolean isSystemNavigationBarVisible() {
        return systemNavigationBarVisible;
    }

    public void setSystemNavigationBarVisible(boolean systemNavigationBarVisible) {
        this.systemNavigationBarVisible = systemNavigationBarVisible;
    }

    public boolean isInactivityTimeoutExit() {
        return inactivityTimeoutExit;
    }

    public void setInactivityTimeoutExit(boolean inactivityTimeoutExit) {
        this.inactivityTimeoutExit = inactivityTimeoutExit;
    }

    public int getInactivityTimeoutInMilisecond() {
        return inactivityTimeoutInMilisecond;
    }

    public void setInactivityTimeoutInMilisecond(int inactivityTimeoutInMilisecond) {
        this.inactivityTimeoutInMilisecond = inactivityTimeoutInMilisecond;
    }

    /**
     * Only stores the flag; when parsed JSON lacks
     * setForceRenderTextToTopWhenControlSmallerThanTextArea, the field keeps its true default.
     */
    public void setForceRenderTextToTopWhenControlSmallerThanTextArea(boolean forceRenderTextToTopWhenControlSmallerThanTextArea) {
        this.forceRenderTextToTopWhenControlSmallerThanTextArea = forceRenderTextToTopWhenControlSmallerThanTextArea;
    }

    public boolean isForceRenderTextToTopWhenControlSmallerThanTextArea() {
        return forceRenderTextToTopWhenControlSmallerThanTextArea;
    }

    public void setExternalFontInformation(String externalFontInformation) {
        this.externalFontInformation = externalFontInformation;
    }

    public String getExternalFontInformation() {
        return externalFontInformation;
    }

    public void setCheckImageBoxInitializeErrorOnDocumentLoad(boolean checkImageBoxInitializeErrorOnDocumentLoad) {
        this.checkImageBoxInitializeErrorOnDocumentLoad = checkImageBoxInitializeErrorOnDocumentLoad;
    }

    public boolean isCheckImageBoxInitializeErrorOnDocumentLoad() {
        return checkImageBoxInitializeErrorOnDocumentLoad;
    }

    public void setBlankWordValueAsRequiredCheckError(String blankWordValueAsRequiredCheckError) {
        this.blankWordValueAsRequiredCheckError = blankWordValueAsRequiredCheckError;
    }

    public String getBlankWordValueAsRequiredCheckError() {
        return blankWordValueAsRequiredCheckError;
    }

    public void setForceRenderTextToLeftWhenControlSmallerThanTextArea(boolean forceRenderTextToLeftWhenControlSmallerThanTextArea) {
        this.forceRenderTextToLeftWhenControlSmallerThanTextArea = forceRenderTextToLeftWhenControlSmallerThanTextArea;
    }

    public boolean isForceRenderTextToLeftWhenControlSmallerThanTextArea() {
        return forceRenderTextToLeftWhenControlSmallerThanTextArea;
    }

    public void setUsePrintConfirmDialog(boolean usePrintConfirmDialog) {
        this.usePrintConfirmDialog = usePrintConfirmDialog;
    }

    public boolean isUsePrintConfirmDialog() {
        return usePrintConfirmDialog;
    }

    public void setPdfSaveOption(String pdfSaveOption) {
        this.pdfSaveOption = pdfSaveOption;
    }

    public String getPdfSaveOption() {
        return pdfSaveOption;
    }

    public void setUseExternalFontLoadFailWarningDialog(boolean useExternalFontLoadFailWarningDialog) {
        this.useExternalFontLoadFailWarningDialog = useExternalFontLoadFailWarningDialog;
    }

    public boolean isUseExternalFontLoadFailWarningDialog() {
        return useExternalFontLoadFailWarningDialog;
    }

    public void setForceExitOnExternalFontLoadFail(boolean forceExitOnExternalFontLoadFail) {
        this.forceExitOnExternalFontLoadFail = forceExitOnExternalFontLoadFail;
    }

    public boolean isForceExitOnExternalFontLoadFail() {
        return forceExitOnExternalFontLoadFail;
    }

    /**
     * Accepts zero and negative sizes; there is no check here.
     */
    public void setLogFileSize(int logFileSize) {
        this.logFileSize = logFileSize;
    }

    public int getLogFileSize() {
        return logFileSize;
    }

    @Deprecated
    public String getTopToolbarButton() {
        return topToolbarButton;
    }

    @Deprecated
    public void setTopToolbarButton(String topToolbarButton) {
        this.topToolbarButton = topToolbarButton;
    }

    @Deprecated
    public String getRequiredErrorPopupTitle() {
        return requiredErrorPopupTitle;
    }

    @Deprecated
    public void setRequiredErrorPopupTitle(String requiredErrorPopupTitle) {
        this.requiredErrorPopupTitle = requiredErrorPopupTitle;
    }

    /**
     * Has no field of its own: it writes dataXmlSaveAsFileOnSave, so isDataXmlSaveAsFileOnSave
     * reports the value and getJson emits it under setDataXmlSaveAsFileOnSave.
     */
    @Deprecated
    public void setDataXmlSaveAsFile(boolean dataXmlSaveAsFile) {
        this.dataXmlSaveAsFileOnSave = dataXmlSaveAsFile;
    }

    @Deprecated
    public boolean isTopToolbarSaveButtonVisible() {
        return topToolbarSaveButtonVisible;
    }

    @Deprecated
    public void setTopToolbarSaveButtonVisible(boolean topToolbarSaveButtonVisible) {
        this.topToolbarSaveButtonVisible = topToolbarSaveButtonVisible;
    }

    @Deprecated
    public boolean isTopToolbarTempSaveButtonVisible() {
        return topToolbarTempSaveButtonVisible;
    }

    @Deprecated
    public void setTopToolbarTempSaveButtonVisible(boolean topToolbarTempSaveButtonVisible) {
        this.topToolbarTempSaveButtonVisible = topToolbarTempSaveButtonVisible;
    }

    @Deprecated
    public boolean isTopToolbarDrawingToggleButtonVisible() {
        return topToolbarDrawingToggleButtonVisible;
    }

    @Deprecated
    public void setTopToolbarDrawingToggleButtonVisible(boolean topToolbarDrawingToggleButtonVisible) {
        this.topToolbarDrawingToggleButtonVisible = topToolbarDrawingToggleButtonVisible;
    }

    @Deprecated
    public boolean isTopToolbarRecordButtonVisible() {
        return topToolbarRecordButtonVisible;
    }

    @Deprecated
    public void setTopToolbarRecordButtonVisible(boolean topToolbarRecordButtonVisible) {
        this.topToolbarRecordButtonVisible = topToolbarRecordButtonVisible;
    }

    @Deprecated
    public String getTopToolbarSaveButtonText() {
        return topToolbarSaveButtonText;
    }

    @Deprecated
    public void setTopToolbarSaveButtonText(String topToolbarSaveButtonText) {
        this.topToolbarSaveButtonText = topToolbarSaveButtonText;
    }

    @Deprecated
    public String getTopToolbarTempSaveButtonText() {
        return topToolbarTempSaveButtonText;
    }

    @Deprecated
    public void setTopToolbarTempSaveButtonText(String topToolbarTempSaveButtonText) {
        this.topToolbarTempSaveButtonText = topToolbarTempSaveButtonText;
    }

    @Deprecated
    public String getTopToolbarExitButtonText() {
        return topToolbarExitButtonText;
    }

    @Deprecated
    public void setTopToolbarExitButtonText(String topToolbarExitButtonText) {
        this.topToolbarExitButtonText = topToolbarExitButtonText;
    }

    /**
     * Returns the raw JSON text, which by default has savemove, tempsavemove and move entries
     * whose values are the quoted strings true, not JSON booleans.
     */
    @Deprecated
    public String getNextDocumentOpenDialogButtonsVisible() {
        return nextDocumentOpenDialogButtonsVisible;
    }

    @Deprecated
    public void setNextDocumentOpenDialogButtonsVisible(String nextDocumentOpenDialogButtonsVisible) {
        this.nextDocumentOpenDialogButtonsVisible = nextDocumentOpenDialogButtonsVisible;
    }

    @Deprecated
    public String getMoveNextFormConfirmButton() {
        return moveNextFormConfirmButton;
    }

    @Deprecated
    public void setMoveNextFormConfirmButton(String moveNextFormConfirmButton) {
        this.moveNextFormConfirmButton = moveNextFormConfirmButton;
    }

    @Deprecated
    public String getDialogMessage() {
        return dialogMessage;
    }

    @Deprecated
    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    @Deprecated
    public String getSecure16ByteKey() {
        return secure16ByteKey;
    }

    @Deprecated
    public void setSecure16ByteKey(String secure16ByteKey) {
        this.secure16ByteKey = secure16ByteKey;
    }

    @Deprecated
    public boolean isReturnPdfOnSave() {
        return returnPdfOnSave;
    }

    @Deprecated
    public void setReturnPdfOnSave(boolean returnPdfOnSave) {
        this.returnPdfOnSave = returnPdfOnSave;
    }

    @Deprecated
    public String getPdfLibraryName() {
        return pdfLibraryName;
    }

    @Deprecated
    public void setPdfLibraryName(String pdfLibraryName) {
        this.pdfLibraryName = pdfLibraryName;
    }

    @Deprecated
    public String getPasswordOnPdfSave() {
        return passwordOnPdfSave;
    }

    @Deprecated
    public void setPasswordOnPdfSave(String passwordOnPdfSave) {
        this.passwordOnPdfSave = passwordOnPdfSave;
    }

    @Deprecated
    public boolean isUsePasswordOnPdfSave() {
        return usePasswordOnPdfSave;
    }

    @Deprecated
    public void setUsePasswordOnPdfSave(boolean usePasswordOnPdfSave) {
        this.usePasswordOnPdfSave = usePasswordOnPdfSave;
    }

    @Deprecated
    public boolean isDataXmlCompressionSave() {
        return dataXmlCompressionSave;
    }

    /**
     * Writes the same value to dataXmlCompressionSave and compressionSave, so isCompressionSave
     * follows it; a later setCompressionSave call changes only compressionSave.
     */
    @Deprecated
    public void setDataXmlCompressionSave(boolean dataXmlCompressionSave) {
        this.dataXmlCompressionSave = dataXmlCompressionSave;
        this.compressionSave = dataXmlCompressionSave;
    }

    @Deprecated
    public boolean isTopToolbarVisible() {
        return topToolbarVisible;
    }

    @Deprecated
    public void setTopToolbarVisible(boolean topToolbarVisible) {
        this.topToolbarVisible = topToolbarVisible;
    }

    @Deprecated
    public boolean isBottomToolbarVisible() {
        return bottomToolbarVisible;
    }

    @Deprecated
    public void setBottomToolbarVisible(boolean bottomToolbarVisible) {
        this.bottomToolbarVisible = bottomToolbarVisible;
    }

    @Deprecated
    public boolean isBottomToolbarButtonsVisibleOnPenDrawMode() {
        return bottomToolbarButtonsVisibleOnPenDrawMode;
    }

    @Deprecated
    public void setBottomToolbarButtonsVisibleOnPenDrawMode(boolean bottomToolbarButtonsVisibleOnPenDrawMode) {
        this.bottomToolbarButtonsVisibleOnPenDrawMode = bottomToolbarButtonsVisibleOnPenDrawMode;
    }

    @Deprecated
    public boolean isUseCameraAttachPage() {
        return useCameraAttachPage;
    }

    @Deprecated
    public void setUseCameraAttachPage(boolean useCameraAttachPage) {
        this.useCameraAttachPage = useCameraAttachPage;
    }

    /**
     * Sets the option fields from JSON text keyed by setter names, in two stages. Keys in the
     * first stage are read with getBoolean, getString, getInt or getDouble directly, which throw
     * JSONException when the key is absent or has the wrong type. Keys in the second stage are
     * guarded by isNull and keep the initializer value when absent or null. Enum options go
     * through valueOf, the extras map is not touched, and unknown keys are ignored.
     */
    private void initializeRunOption(String json) throws JSONException {
        // Throws JSONException when the text is not a JSON object.
        JSONObject jsonObject = new JSONObject(json);

        // Required keys begin here; their order has no effect on the result, since each assignment
        // sets its own field.
        topToolbarSaveButtonVisible = jsonObject.getBoolean("setTopToolbarSaveButtonVisible");
        topToolbarTempSaveButtonVisible = jsonObject.getBoolean("setTopToolbarTempSaveButtonVisible");
        topToolbarDrawingToggleButtonVisible = jsonObject.getBoolean("setTopToolbarDrawingToggleButtonVisible");
        topToolbarRecordButtonVisible = jsonObject.getBoolean("setTopToolbarRecordButtonVisible");
        topToolbarSaveButtonText = jsonObject.getString("setTopToolbarSaveButtonText");
        topToolbarTempSaveButtonText = jsonObject.getString("setTopToolbarTempSaveButtonText");
        topToolbarExitButtonText = jsonObject.getString("setTopToolbarExitButtonText");
        nextDocumentOpenDialogButtonsVisible = jsonObject.getString("setNextDocumentOpenDialogButtonsVisible");
        requiredErrorPopupTitle = jsonObject.getString("setRequiredErrorPopupTitle");
        topToolbarButton = jsonObject.getString("setTopToolbarButton");
        topToolbarVisible = jsonObject.getBoolean("setTopToolbarVisible");
        bottomToolbarVisible = jsonObject.getBoolean("setBottomToolbarVisible");
        toolbarDoubleTapHide = jsonObject.getBoolean("setToolbarDoubleTapHide");
        bottomToolbarButtonsVisibleOnPenDrawMode = jsonObject.getBoolean("setBottomToolbarButtonsVisibleOnPenDrawMode");
        // The enum is read as a string and converted with valueOf, which throws
        // IllegalArgumentException for an unknown name; that exception leaves the constructor
        // unchecked rather than as JSONException.
        screenOrientation = ScreenOrientation.valueOf(jsonObject.getString("setScreenOrientation"));
        showNumberPopupOnPageMove = jsonObject.getBoolean("setShowNumberPopupOnPageMove");
        firstPageLoad = jsonObject.getBoolean("setFirstPageLoad");
        pageTouchEnable = jsonObject.getBoolean("setPageTouchEnable");
        // getDouble accepts integer or decimal JSON numbers; the cast to float may round a value
        // such as 0.1 to the nearest float.
        defaultZoomRate = (float) jsonObject.getDouble("setDefaultZoomRate");
        initializeScrollOnPageMove = jsonObject.getBoolean("setInitializeScrollOnPageMove");
        initializeScaleOnPageMove = jsonObject.getBoolean("setInitializeScaleOnPageMove");
        parameterDefaultValueClear = jsonObject.getBoolean("setParameterDefaultValueClear");
        logLevel = LogLevel.valueOf(jsonObject.getString("setLogLevel"));
        fosLogging = jsonObject.getBoolean("setFosLogging");
        useCaching = jsonObject.getBoolean("setUseCaching");
        useSaveConfirmDialog = jsonObject.getBoolean("setUseSaveConfirmDialog");
        useTempSaveConfirmDialog = jsonObject.getBoolean("setUseTempSaveConfirmDialog");
        useTempSave2ConfirmDialog = jsonObject.getBoolean("setUseTempSave2ConfirmDialog");
        useExitConfirmDialog = jsonObject.getBoolean("setUseExitConfirmDialog");
        returnDataXmlOnSave = jsonObject.getBoolean("setReturnDataXmlOnSave");
        returnImageOnSave = jsonObject.getBoolean("setReturnImageOnSave");
        returnPdfOnSave = jsonObject.getBoolean("setReturnPdfOnSave");
        returnDataXmlOnTempSave = jsonObject.getBoolean("setReturnDataXmlOnTempSave");
        returnDataXmlOnTempSave2 = jsonObject.getBoolean("setReturnDataXmlOnTempSave2");
        returnImageOnTempSave = jsonObject.getBoolean("setReturnImageOnTempSave");
        returnImageOnTempSave2 = jsonObject.getBoolean("setReturnImageOnTempSave2");
        includesDrawingOnDataXml = jsonObject.getBoolean("setIncludesDrawingOnDataXml");
        pdfLibraryName = jsonObject.getString("setPdfLibraryName");
        imageSaveOption = jsonObject.getString("setImageSaveOption");
        dataXmlSaveAsFileOnSave = jsonObject.getBoolean("setDataXmlSaveAsFileOnSave");
        dataXmlSaveAsFileOnTempSave = jsonObject.getBoolean("setDataXmlSaveAsFileOnTempSave");
        dataXmlSaveAsFileOnTempSave2 = jsonObject.getBoolean("setDataXmlSaveAsFileOnTempSave2");
        includesDrawingOnTempDocument = jsonObject.getBoolean("setIncludesDrawingOnTempDocument");
        parameterAsFileNameOnSave = jsonObject.getString("setParameterAsFileNameOnSave");
        drawingPen = jsonObject.getString("setDrawingPen");
        preventScreenCapture = jsonObject.getBoolean("setPreventScreenCapture");
        // getInt truncates a decimal such as 5000.7 to 5000, and negative values are accepted.
        urlConnectTimeoutInMilisecond = jsonObject.getInt("setUrlConnectTimeoutInMilisecond");
        usePasswordOnPdfSave = jsonObject.getBoolean("setUsePasswordOnPdfSave");
        passwordOnPdfSave = jsonObject.getString("setPasswordOnPdfSave");
        includesChangedFormOnDataXml = jsonObject.getBoolean("setIncludesChangedFormOnDataXml");
        saveRecordFileIntoMultipleParts = jsonObject.getBoolean("setSaveRecordFileIntoMultipleParts");
        secureTempSave = jsonObject.getBoolean("setSecureTempSave");
        secureSave = jsonObject.getBoolean("setSecureSave");
        openOnlyDeviceGeneratesAnSecureTempFile = jsonObject.getBoolean("setOpenOnlyDeviceGeneratesAnSecureTempFile");
        secure16ByteKey = jsonObject.getString("setSecure16ByteKey");
        checkTempSaveFileWhenDocumentLoad = jsonObject.getBoolean("setCheckTempSaveFileWhenDocumentLoad");
        returnTempDocumentOnSave  = jsonObject.getBoolean("setReturnTempDocumentOnSave");
        moveNextFormConfirmButton = jsonObject.getString("setMoveNextFormConfirmButton");
        deleteLocalTempFileOnSave = jsonObject.getBoolean("setDeleteLocalTempFileOnSave");
        dialogMessage = jsonObject.getString("setDialogMessage");
        includesDataFieldDescriptionOnDataXml = jsonObject.getBoolean("setIncludesDataFieldDescriptionOnDataXml");
        preventFingerTouchEvent = jsonObject.getString("setPreventFingerTouchEvent");
        externalControlDefinedPath = jsonObject.getString("setExternalControlDefinedPath");
        collaborativeCompanyInformation = jsonObject.getString("setCollaborativeCompanyInformation");
        requiredCheckOnTempSave2 = jsonObject.getBoolean("setRequiredCheckOnTempSave2");
        requiredCheckOnTempSave = jsonObject.getBoolean("setRequiredCheckOnTempSave");
        returnTempDocumentOnTempSave2 = jsonObject.getBoolean("setReturnTempDocumentOnTempSave2");
        returnTempDocumentOnTempSave = jsonObject.getBoolean("setReturnTempDocumentOnTempSave");
        tempFileSaveOnPrivateFolder = jsonObject.getBoolean("setTempFileSaveOnPrivateFolder");
        useNextDocumentOpenDialogAfterSave = jsonObject.getBoolean("setUseNextDocumentOpenDialogAfterSave");

        // Fills only dataXmlCompressionSave; unlike the setter, parsing does not copy it into
        // compressionSave, which is read separately further down.
        dataXmlCompressionSave = jsonObject.getBoolean("setDataXmlCompressionSave");
        useReLoadDialogOnDocumentLoadFail = jsonObject.getBoolean("setUseReLoadDialogOnDocumentLoadFail");

        autoTempSave = jsonObject.getBoolean("setAutoTempSave");
        autoTempSaveTimeInSecond = jsonObject.getInt("setAutoTempSaveTimeInSecond");
        callSaveEventOnNextPageMoveAtLastPage = jsonObject.getBoolean("setCallSaveEventOnNextPageMoveAtLastPage");

        enableRequiredErrorPopupContentsLineFeed = jsonObject.getBoolean("setEnableRequiredErrorPopupContentsLineFeed");

        useCameraAttachPage = jsonObject.getBoolean("setUseCameraAttachPage");
        securityKeyboardOption = jsonObject.getString("setSecurityKeyboardOption");
        iconModeToSignatureButton = jsonObject.getBoolean("setIconModeToSignatureButton");
        iconModeToInputOrderButton = jsonObject.getBoolean("setIconModeToInputOrderButton");

        deletePrivateTempFilesForDaysFromToday = jsonObject.getInt("setDeletePrivateTempFilesForDaysFromToday");
        uiStyle = jsonObject.getString("setUiStyle");

        displaySaveConfirmDialogBeforeRequiredCheck = jsonObject.getBoolean("setDisplaySaveConfirmDialogBeforeRequiredCheck");
        // Optional keys begin here; each guard lets JSON without the key parse and leaves the
        // field at its initializer value.
        if (!jsonObject.isNull("setAlwaysDisplayRequiredInput")) {
            alwaysDisplayRequiredInput = jsonObject.getBoolean("setAlwaysDisplayRequiredInput");
        }
        if (!jsonObject.isNull("setAttachPagePosition")) {
            attachPagePosition = Position.valueOf(jsonObject.getString("setAttachPagePosition"));
        }
        if (!jsonObject.isNull("setBackgroundVisibleAtAttachPage")) {
            backgroundVisibleAtAttachPage = jsonObject.getBoolean("setBackgroundVisibleAtAttachPage");
        }
        if (!jsonObject.isNull("setPageTemplatePosition")) {
            pageTemplatePosition = Position.valueOf(jsonObject.getString("setPageTemplatePosition"));
        }
        // Stored as text with no validation here; a bad name surfaces only when
        // getPreventSaveAtInitializationError runs valueOf on each piece.
        if (!jsonObject.isNull("setPreventSaveAtInitializationError")) {
            preventSaveAtInitializationError = jsonObject.getString("setPreventSaveAtInitializationError");
        }
        if (!jsonObject.isNull("setDeleteLocalTempFileOnNewFileOpen")) {
            deleteLocalTempFileOnNewFileOpen = jsonObject.getBoolean("setDeleteLocalTempFileOnNewFileOpen");
        }
        if (!jsonObject.isNull("setFirstVisiblePageOnDocumentLoad")) {
            firstVisiblePageOnDocumentLoad = jsonObject.getString("setFirstVisiblePageOnDocumentLoad");
        }
        if (!jsonObject.isNull("setScrollPositionOnDocumentLoad")) {
            scrollPositionOnDocumentLoad = VerticalAlign.valueOf(jsonObject.getString("setScrollPositionOnDocumentLoad"));
        }
        if (!jsonObject.isNull("setSecureKey")) {
            secureKey = jsonObject.getString("setSecureKey");
        }
        if (!jsonObject.isNull("setPenDrawingLoadOnDocumentLoad")) {
            penDrawingLoadOnDocumentLoad = jsonObject.getBoolean("setPenDrawingLoadOnDocumentLoad");
        }
        // Same as the save-type list: the text is stored unchecked, and bad section names fail
        // later in getPreventPenDrawingOnSection.
        if (!jsonObject.isNull("setPreventPenDrawingOnSection")) {
            preventPenDrawingOnSection = jsonObject.getString("setPreventPenDrawingOnSection");
        }
        if (!jsonObject.isNull("setUseInputControlsInRepeatSection")) {
            useInputControlsInRepeatSection = jsonObject.getBoolean("setUseInputControlsInRepeatSection");
        }
        if (!jsonObject.isNull("setUseInputControlOrderInFirstActivationRepeatSection")) {
            useInputControlOrderInFirstActivationRepeatSection = jsonObject.getBoolean("setUseInputControlOrderInFirstActivationRepeatSection");
        }
        // When absent, compressionSave stays false even if setDataXmlCompressionSave was true in
        // the same JSON.
        if (!jsonObject.isNull("setCompressionSave")) {
            compressionSave = jsonObject.getBoolean("setCompressionSave");
        }
        if (!jsonObject.isNull("setCompressionTempSave")) {
            compressionTempSave = jsonObject.getBoolean("setCompressionTempSave");
        }
        if (!jsonObject.isNull("setCompressionTempSave2")) {
            compressionTempSave2 = jsonObject.getBoolean("setCompressionTempSave2");
        }
        if (!jsonObject.isNull("setSameCheckAsSaveWhenTempSave")) {
            sameCheckAsSaveWhenTempSave = TempSaveCheck.valueOf(jsonObject.getString("setSameCheckAsSaveWhenTempSave"));
        }
        if (!jsonObject.isNull("setSameCheckAsSaveWhenTempSave2")) {
            sameCheckAsSaveWhenTempSave2 = TempSaveCheck.valueOf(jsonObject.getString("setSameCheckAsSaveWhenTempSave2"));
        }
        if (!jsonObject.isNull("setForceSaveToPerformBeforeMovingToTheNextDocument")) {
            forceSaveToPerformBeforeMovingToTheNextDocument = jsonObject.getBoolean("setForceSaveToPerformBeforeMovingToTheNextDocument");
        }
        if (!jsonObject.isNull("setRunAsRepositoryV2")) {
            runAsRepositoryV2 = jsonObject.getBoolean("setRunAsRepositoryV2");
        }
        if (!jsonObject.isNull("setTextInputAreaLimit")) {
            textInputAreaLimit = TextInputAreaLimit.valueOf(jsonObject.getString("setTextInputAreaLimit"));
        }
        if (!jsonObject.isNull("setTextInputAreaLimitContainControlsSetting")) {
            textInputAreaLimitContainControlsSetting = jsonObject.getBoolean("setTextInputAreaLimitContainControlsSetting");
        }
        if (!jsonObject.isNull("setTextInputAreaLimitNotification")) {
            textInputAreaLimitNotification = Notification.valueOf(jsonObject.getString("setTextInputAreaLimitNotification"));
        }
        if (!jsonObject.isNull("setIgnorePublish")) {
            ignorePublish = jsonObject.getBoolean("setIgnorePublish");
        }
        if (!jsonObject.isNull("setSystemNavigationBarVisible")) {
            systemNavigationBarVisible = jsonObject.getBoolean("setSystemNavigationBarVisible");
        }
        if (!jsonObject.isNull("setInactivityTimeoutExit")) {
            inactivityTimeoutExit = jsonObject.getBoolean("setInactivityTimeoutExit");
        }
        if (!jsonObject.isNull("setInactivityTimeoutInMilisecond")) {
            inactivityTimeoutInMilisecond = jsonObject.getInt("setInactivityTimeoutInMilisecond");
        }
        if (!jsonObject.isNull("setForceRenderTextToTopWhenControlSmallerThanTextArea")) {
            forceRenderTextToTopWhenControlSmallerThanTextArea = jsonObject.getBoolean("setForceRenderTextToTopWhenControlSmallerThanTextArea");
        }
        if (!jsonObject.isNull("setExternalFontInformation")) {
            externalFontInformation = jsonObject.getString("setExternalFontInformation");
        }
        if (!jsonObject.isNull("setCheckImageBoxInitializeErrorOnDocumentLoad")) {
            checkImageBoxInitializeErrorOnDocumentLoad = jsonObject.getBoolean("setCheckImageBoxInitializeErrorOnDocumentLoad");
        }
        if (!jsonObject.isNull("setBlankWordValueAsRequiredCheckError")) {
            blankWordValueAsRequiredCheckError = jsonObject.getString("setBlankWordValueAsRequiredCheckError");
        }
        if (!jsonObject.isNull("setForceRenderTextToLeftWhenControlSmallerThanTextArea")) {
            forceRenderTextToLeftWhenControlSmallerThanTextArea = jsonObject.getBoolean("setForceRenderTextToLeftWhenControlSmallerThanTextArea");
        }
        if (!jsonObject.isNull("setUsePrintConfirmDialog")) {
            usePrintConfirmDialog = jsonObject.getBoolean("setUsePrintConfirmDialog");
        }
        if (!jsonObject.isNull("setPdfSaveOption")) {
            this.pdfSaveOption = jsonObject.getString("setPdfSaveOption");
        }
        if (!jsonObject.isNull("setUseExternalFontLoadFailWarningDialog")) {
            this.useExternalFontLoadFailWarningDialog = jsonObject.getBoolean("setUseExternalFontLoadFailWarningDialog");
        }
        if (!jsonObject.isNull("setForceExitOnExternalFontLoadFail")) {
            this.forceExitOnExternalFontLoadFail = jsonObject.getBoolean("setForceExitOnExternalFontLoadFail");
        }
        if (!jsonObject.isNull("setLogFileSize")) {
            this.logFileSize = jsonObject.getInt("setLogFileSize");
        }
    }

    /**
     * Builds a fresh JSONObject with one set* key per option field, overlays the jsonMap entries,
     * and returns its text. The keys match those initializeRunOption reads, so new
     * RunOption(getJson()) restores the option fields as long as every required field is non-null,
     * since org.json drops a key put with null.
     */
    public String getJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // The deprecated options are written too, so the output still carries every key the parser
        // requires.
        jsonObject.put("setTopToolbarSaveButtonVisible", topToolbarSaveButtonVisible);
        jsonObject.put("setTopToolbarTempSaveButtonVisible", topToolbarTempSaveButtonVisible);
        jsonObject.put("setTopToolbarDrawingToggleButtonVisible", topToolbarDrawingToggleButtonVisible);
        jsonObject.put("setTopToolbarRecordButtonVisible", topToolbarRecordButtonVisible);
        jsonObject.put("setTopToolbarSaveButtonText", topToolbarSaveButtonText);
        jsonObject.put("setTopToolbarTempSaveButtonText", topToolbarTempSaveButtonText);
        jsonObject.put("setTopToolbarExitButtonText", topToolbarExitButtonText);
        jsonObject.put("setNextDocumentOpenDialogButtonsVisible", nextDocumentOpenDialogButtonsVisible);
        jsonObject.put("setRequiredErrorPopupTitle", requiredErrorPopupTitle);
        jsonObject.put("setTopToolbarButton", topToolbarButton);
        jsonObject.put("setTopToolbarVisible", topToolbarVisible);
        jsonObject.put("setBottomToolbarVisible", bottomToolbarVisible);
        jsonObject.put("setToolbarDoubleTapHide", toolbarDoubleTapHide);
        jsonObject.put("setBottomToolbarButtonsVisibleOnPenDrawMode", bottomToolbarButtonsVisibleOnPenDrawMode);
        // Enum values are put as objects, and JSONObject.toString writes them as strings, which
        // the parser turns back into constants with valueOf.
        jsonObject.put("setScreenOrientation", screenOrientation);
        jsonObject.put("setShowNumberPopupOnPageMove", showNumberPopupOnPageMove);
        jsonObject.put("setFirstPageLoad", firstPageLoad);
        jsonObject.put("setPageTouchEnable", pageTouchEnable);
        // The float widens exactly to double, so 1.5f is written as 1.5 and reads back unchanged;
        // a NaN or infinite zoom rate makes put throw JSONException.
        jsonObject.put("setDefaultZoomRate", defaultZoomRate);
        jsonObject.put("setInitializeScrollOnPageMove", initializeScrollOnPageMove);
        jsonObject.put("setInitializeScaleOnPageMove", initializeScaleOnPageMove);
        jsonObject.put("setParameterDefaultValueClear", parameterDefaultValueClear);
        jsonObject.put("setLogLevel", logLevel);
        jsonObject.put("setFosLogging", fosLogging);
        jsonObject.put("setUseCaching", useCaching);
        jsonObject.put("setUseSaveConfirmDialog", useSaveConfirmDialog);
        jsonObject.put("setUseTempSaveConfirmDialog", useTempSaveConfirmDialog);
        jsonObject.put("setUseTempSave2ConfirmDialog", useTempSave2ConfirmDialog);
        jsonObject.put("setUseExitConfirmDialog", useExitConfirmDialog);
        jsonObject.put("setReturnDataXmlOnSave", returnDataXmlOnSave);
        jsonObject.put("setReturnImageOnSave", returnImageOnSave);
        jsonObject.put("setReturnPdfOnSave", returnPdfOnSave);
        jsonObject.put("setReturnDataXmlOnTempSave", returnDataXmlOnTempSave);
        jsonObject.put("setReturnDataXmlOnTempSave2", returnDataXmlOnTempSave2);
        jsonObject.put("setReturnImageOnTempSave", returnImageOnTempSave);
        jsonObject.put("setReturnImageOnTempSave2", returnImageOnTempSave2);
        jsonObject.put("setIncludesDrawingOnDataXml", includesDrawingOnDataXml);
        jsonObject.put("setPdfLibraryName", pdfLibraryName);
        jsonObject.put("setImageSaveOption", imageSaveOption);
        jsonObject.put("setDataXmlSaveAsFileOnSave", dataXmlSaveAsFileOnSave);
        jsonObject.put("setDataXmlSaveAsFileOnTempSave", dataXmlSaveAsFileOnTempSave);
        jsonObject.put("setDataXmlSaveAsFileOnTempSave2", dataXmlSaveAsFileOnTempSave2);
        jsonObject.put("setIncludesDrawingOnTempDocument", includesDrawingOnTempDocument);
        jsonObject.put("setParameterAsFileNameOnSave", parameterAsFileNameOnSave);
        jsonObject.put("setDrawingPen", drawingPen);
        jsonObject.put("setPreventScreenCapture", preventScreenCapture);
        jsonObject.put("setUrlConnectTimeoutInMilisecond", urlConnectTimeoutInMilisecond);
        jsonObject.put("setUsePasswordOnPdfSave", usePasswordOnPdfSave);
        jsonObject.put("setPasswordOnPdfSave", passwordOnPdfSave);
        jsonObject.put("setIncludesChangedFormOnDataXml", includesChangedFormOnDataXml);
        jsonObject.put("setSaveRecordFileIntoMultipleParts", saveRecordFileIntoMultipleParts);
        jsonObject.put("setSecureTempSave", secureTempSave);
        jsonObject.put("setSecureSave", secureSave);
        jsonObject.put("setOpenOnlyDeviceGeneratesAnSecureTempFile", openOnlyDeviceGeneratesAnSecureTempFile);
        jsonObject.put("setSecure16ByteKey", secure16ByteKey);
        jsonObject.put("setCheckTempSaveFileWhenDocumentLoad", checkTempSaveFileWhenDocumentLoad);
        jsonObject.put("setReturnTempDocumentOnSave", returnTempDocumentOnSave);
        jsonObject.put("setMoveNextFormConfirmButton", moveNextFormConfirmButton);
        jsonObject.put("setDeleteLocalTempFileOnSave", deleteLocalTempFileOnSave);
        jsonObject.put("setDialogMessage", dialogMessage);
        jsonObject.put("setIncludesDataFieldDescriptionOnDataXml", includesDataFieldDescriptionOnDataXml);
        jsonObject.put("setPreventFingerTouchEvent", preventFingerTouchEvent);
        jsonObject.put("setExternalControlDefinedPath", externalControlDefinedPath);
        jsonObject.put("setCollaborativeCompanyInformation", collaborativeCompanyInformation);
        jsonObject.put("setRequiredCheckOnTempSave2", requiredCheckOnTempSave2);
        jsonObject.put("setRequiredCheckOnTempSave", requiredCheckOnTempSave);
        jsonObject.put("setReturnTempDocumentOnTempSave2", returnTempDocumentOnTempSave2);
        jsonObject.put("setReturnTempDocumentOnTempSave", returnTempDocumentOnTempSave);
        jsonObject.put("setTempFileSaveOnPrivateFolder", tempFileSaveOnPrivateFolder);
        jsonObject.put("setUseNextDocumentOpenDialogAfterSave", useNextDocumentOpenDialogAfterSave);
        jsonObject.put("setDataXmlCompressionSave", dataXmlCompressionSave);
        jsonObject.put("setUseReLoadDialogOnDocumentLoadFail", useReLoadDialogOnDocumentLoadFail);
        jsonObject.put("setAutoTempSave", autoTempSave);
        jsonObject.put("setAutoTempSaveTimeInSecond", autoTempSaveTimeInSecond);
        jsonObject.put("setCallSaveEventOnNextPageMoveAtLastPage", callSaveEventOnNextPageMoveAtLastPage);
        jsonObject.put("setEnableRequiredErrorPopupContentsLineFeed", enableRequiredErrorPopupContentsLineFeed);
        jsonObject.put("setUseCameraAttachPage", useCameraAttachPage);
        jsonObject.put("setSecurityKeyboardOption", securityKeyboardOption);
        jsonObject.put("setIconModeToSignatureButton", iconModeToSignatureButton);
        jsonObject.put("setIconModeToInputOrderButton", iconModeToInputOrderButton);
        jsonObject.put("setDeletePrivateTempFilesForDaysFromToday", deletePrivateTempFilesForDaysFromToday);
        jsonObject.put("setUiStyle", uiStyle);
        jsonObject.put("setDisplaySaveConfirmDialogBeforeRequiredCheck", displaySaveConfirmDialogBeforeRequiredCheck);
        jsonObject.put("setAlwaysDisplayRequiredInput", alwaysDisplayRequiredInput);
        jsonObject.put("setAttachPagePosition", attachPagePosition);
        jsonObject.put("setBackgroundVisibleAtAttachPage", backgroundVisibleAtAttachPage);
        jsonObject.put("setPageTemplatePosition", pageTemplatePosition);
        // While this field is still null, put removes the key instead of storing null, so the
        // output has no setPreventSaveAtInitializationError and a reparse leaves the field null
        // through the isNull guard.
        jsonObject.put("setPreventSaveAtInitializationError", preventSaveAtInitializationError);
        jsonObject.put("setDeleteLocalTempFileOnNewFileOpen", deleteLocalTempFileOnNewFileOpen);
        jsonObject.put("setFirstVisiblePageOnDocumentLoad", firstVisiblePageOnDocumentLoad);
        jsonObject.put("setScrollPositionOnDocumentLoad", scrollPositionOnDocumentLoad);
        jsonObject.put("setSecureKey", secureKey);
        jsonObject.put("setPenDrawingLoadOnDocumentLoad", penDrawingLoadOnDocumentLoad);
        jsonObject.put("setPreventPenDrawingOnSection", preventPenDrawingOnSection);
        jsonObject.put("setUseInputControlsInRepeatSection", useInputControlsInRepeatSection);
        jsonObject.put("setCompressionSave", compressionSave);
        jsonObject.put("setCompressionTempSave", compressionTempSave);
        jsonObject.put("setCompressionTempSave2", compressionTempSave2);
        jsonObject.put("setUseInputControlOrderInFirstActivationRepeatSection", useInputControlOrderInFirstActivationRepeatSection);
        jsonObject.put("setSameCheckAsSaveWhenTempSave", sameCheckAsSaveWhenTempSave);
        jsonObject.put("setSameCheckAsSaveWhenTempSave2", sameCheckAsSaveWhenTempSave2);
        jsonObject.put("setForceSaveToPerformBeforeMovingToTheNextDocument", forceSaveToPerformBeforeMovingToTheNextDocument);
        jsonObject.put("setRunAsRepositoryV2", runAsRepositoryV2);
        jsonObject.put("setTextInputAreaLimit", textInputAreaLimit);
        jsonObject.put("setTextInputAreaLimitContainControlsSetting", textInputAreaLimitContainControlsSetting);
        jsonObject.put("setTextInputAreaLimitNotification", textInputAreaLimitNotification);
        jsonObject.put("setIgnorePublish", ignorePublish);
        jsonObject.put("setSystemNavigationBarVisible", systemNavigationBarVisible);
        jsonObject.put("setInactivityTimeoutExit", inactivityTimeoutExit);
        jsonObject.put("setInactivityTimeoutInMilisecond", inactivityTimeoutInMilisecond);
        jsonObject.put("setForceRenderTextToTopWhenControlSmallerThanTextArea", forceRenderTextToTopWhenControlSmallerThanTextArea);
        jsonObject.put("setExternalFontInformation", externalFontInformation);
        jsonObject.put("setCheckImageBoxInitializeErrorOnDocumentLoad", checkImageBoxInitializeErrorOnDocumentLoad);
        jsonObject.put("setBlankWordValueAsRequiredCheckError", blankWordValueAsRequiredCheckError);
        jsonObject.put("setForceRenderTextToLeftWhenControlSmallerThanTextArea", forceRenderTextToLeftWhenControlSmallerThanTextArea);
        jsonObject.put("setUsePrintConfirmDialog", usePrintConfirmDialog);
        jsonObject.put("setPdfSaveOption", this.pdfSaveOption);
        jsonObject.put("setUseExternalFontLoadFailWarningDialog", this.useExternalFontLoadFailWarningDialog);
        jsonObject.put("setForceExitOnExternalFontLoadFail", this.forceExitOnExternalFontLoadFail);
        jsonObject.put("setLogFileSize", this.logFileSize);
        // Applied after all option keys, so an extra with a set* name overrides that option in the
        // text; a null extra value removes the key, and for a required key the result can then no
        // longer be parsed by the String constructor.
        for (String key : this.jsonMap.keySet()) {
            jsonObject.put(key, this.jsonMap.get(key));
        }

        // Returns compact single-line text with no indentation.
        return jsonObject.toString();
    }


}
