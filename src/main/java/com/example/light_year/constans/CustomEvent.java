/*
 * Holds the string keys for the app's analytics events and maps a numeric feature code plus an
 * EventType to one of them. sendEvent is the entry point. It asks getProcessEvent for a key and
 * does nothing when the result is null. Otherwise it picks a click or show JSONObject by event
 * type, passes the key to ParameterEvent.getEventParameter and logs key and object through
 * Loger.e. getProcessEvent is a two-level switch, first on the int feature code and then on the
 * EventType, and returns null for codes it does not list and for the pairs the feature-20 branch
 * leaves out. All fields are static final string literals and every method is static, so nothing
 * has to be set up or called in any order first.
 */
package com.example.light_year.constans;

import com.example.light_year.utils.Loger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers reach the keys and helpers through the class name. The key
 * constants are grouped per feature and then per kind of event, and getProcessEvent is the one
 * place that ties a feature code and an EventType to a particular constant.
 */
public class CustomEvent {
    /**
     * Tag handed to Loger.e in sendEvent, the only Loger call in this class.
     */
    private static final String TAG = "CustomEvent";
    /**
     * getProcessEvent never returns this key or the other recommendation, banner and Recommend
     * keys through the Tips2 line, so any use of them goes through the constant by name rather
     * than through sendEvent.
     */
    public static final String HOMEPG_MANUAL_FINISHING_ACTIVITES = "homepg_Manual_finishing_Activites";
    public static final String HOMEPG_RECOMMEND_ACTIVITES = "homepg_Recommend_Activites";
    public static final String ME_RECOMMEND_ACTIVITES = "Me_Recommend_Activites";
    /**
     * The two banner keys differ only in the trailing one or two; like the recommendation keys
     * around them they sit outside the feature-code mapping.
     */
    public static final String HOMEPG_BANNER_ONE = "homepg_banner_one";
    public static final String HOMEPG_BANNER_TWO = "homepg_banner_two";
    public static final String RECOMMEND_ACTIVITES1 = "Recommend_Activites1";
    public static final String RECOMMEND_ACTIVITES2 = "Recommend_Activites2";
    /**
     * Tips variants of the two Recommend keys above; they are also unreachable from
     * getProcessEvent.
     */
    public static final String RECOMMEND_ACTIVITES_TIPS1 = "Recommend_Activites_Tips1";
    public static final String RECOMMEND_ACTIVITES_TIPS2 = "Recommend_Activites_Tips2";
    /**
     * First of the per-feature blocks that repeat for each photo feature down to dollyzoom. Each
     * block has close pay and pay keys, four _PAYMENT_CONNECTTN keys and four _PAYMENT_SUCCEEDED
     * keys split by W, M, Y and TIME, then AIbum and cutting keys. For feature 22, getProcessEvent
     * returns this key for CLOSE_PAY_PAGE, and sendEvent sends it with the show object.
     */
    public static final String UNBLUR_CLOSE_PAY_PAPE = "Unblur_close_pay_pape";
    /**
     * Returned for PAY_PAGE on feature 22. The value starts with a capital U; because the strings
     * are emitted exactly as written, every Unblur key keeps that capital.
     */
    public static final String UNBLUR_PAY_PAPE = "Unblur_pay_pape";
    /**
     * The W, M, Y and TIME connecttn keys are what getProcessEvent returns for PAY_WEEK_START,
     * PAY_MONTH_START, PAY_YEAR_START and PAY_ONE_TIME_START, and sendEvent sends all four with
     * the click object. Example: sendEvent(22, PAY_WEEK_START) yields "Unblur_w_payment_connecttn"
     * with action click.
     */
    public static final String UNBLUR_W_PAYMENT_CONNECTTN = "Unblur_w_payment_connecttn";
    public static final String UNBLUR_M_PAYMENT_CONNECTTN = "Unblur_m_payment_connecttn";
    public static final String UNBLUR_Y_PAYMENT_CONNECTTN = "Unblur_y_payment_connecttn";
    public static final String UNBLUR_TIME_PAYMENT_CONNECTTN = "Unblur_time_payment_connecttn";
    /**
     * Returned for PAY_WEEK_SUCCESS, and the next three keys for the month, year and one-time
     * success types; these go out with the show object. They are separate from
     * UNBLUR_PAYMENT_SUCCEEDED further down, which answers PAY_SUCCESS.
     */
    public static final String UNBLUR_W_PAYMENT_SUCCEEDED = "Unblur_w_payment_succeeded";
    public static final String UNBLUR_M_PAYMENT_SUCCEEDED = "Unblur_m_payment_succeeded";
    public static final String UNBLUR_Y_PAYMENT_SUCCEEDED = "Unblur_y_payment_succeeded";
    public static final String UNBLUR_TIME_PAYMENT_SUCCEEDED = "Unblur_time_payment_succeeded";
    /**
     * Returned for ALBUM on feature 22 and sent with the show object.
     */
    public static final String UNBLUR_AIBUM = "Unblur_AIbum"; // 相册
    /**
     * This key and the suggest key below exist only for Unblur, Colorizer and enhance.
     * getProcessEvent returns neither, since no EventType member selects them.
     */
    public static final String UNBLUR_AIBUM_DEMO = "Unblur_AIbum_demo"; // 相册样片
    public static final String UNBLUR_AIBUM_SUGGEST = "Unblur_AIbum_suggest"; // 相册弹窗按钮
    /**
     * Returned for CUTTING_SHOW and sent as show. The confirm step uses UNBLUR_CUTTING_CONNECTTN
     * instead, which goes out as a click.
     */
    public static final String UNBLUR_CUTTING = "Unblur_cutting"; // 选图页面

    /**
     * Keys for feature 17. As with Unblur, the values begin with a capital letter, "Colorizer_",
     * and they fill the same slots as the Unblur block above.
     */
    public static final String COLORIZER_CLOSE_PAY_PAPE = "Colorizer_close_pay_pape";
    public static final String COLORIZER_PAY_PAPE = "Colorizer_pay_pape";
    public static final String COLORIZER_W_PAYMENT_CONNECTTN = "Colorizer_w_payment_connecttn";
    public static final String COLORIZER_M_PAYMENT_CONNECTTN = "Colorizer_m_payment_connecttn";
    public static final String COLORIZER_Y_PAYMENT_CONNECTTN = "Colorizer_y_payment_connecttn";
    public static final String COLORIZER_TIME_PAYMENT_CONNECTTN = "Colorizer_time_payment_connecttn";
    public static final String COLORIZER_W_PAYMENT_SUCCEEDED = "Colorizer_w_payment_succeeded";
    public static final String COLORIZER_M_PAYMENT_SUCCEEDED = "Colorizer_m_payment_succeeded";
    public static final String COLORIZER_Y_PAYMENT_SUCCEEDED = "Colorizer_y_payment_succeeded";
    public static final String COLORIZER_TIME_PAYMENT_SUCCEEDED = "Colorizer_time_payment_succeeded";
    public static final String COLORIZER_AIBUM = "Colorizer_AIbum"; // 相册
    /**
     * The demo and suggest keys for Colorizer are outside the mapping, as with Unblur.
     */
    public static final String COLORIZER_AIBUM_DEMO = "Colorizer_AIbum_demo"; // 相册样片
    public static final String COLORIZER_AIBUM_SUGGEST = "Colorizer_AIbum_suggest"; // 相册弹窗按钮
    /**
     * CUTTING_SHOW key for feature 17, sent with the show object.
     */
    public static final String COLORIZER_CUTTING = "Colorizer_cutting"; // 选图页面


    /**
     * Keys for feature 13, all lower-case "enhance_". getProcessEvent returns this key for
     * CLOSE_PAY_PAGE and the pay key on the next line for PAY_PAGE.
     */
    public static final String ENHANCE_CLOSE_PAY_PAPE = "enhance_close_pay_pape";
    public static final String ENHANCE_PAY_PAPE = "enhance_pay_pape";
    public static final String ENHANCE_W_PAYMENT_CONNECTTN = "enhance_w_payment_connecttn";
    public static final String ENHANCE_M_PAYMENT_CONNECTTN = "enhance_m_payment_connecttn";
    public static final String ENHANCE_Y_PAYMENT_CONNECTTN = "enhance_y_payment_connecttn";
    public static final String ENHANCE_TIME_PAYMENT_CONNECTTN = "enhance_time_payment_connecttn";
    public static final String ENHANCE_W_PAYMENT_SUCCEEDED = "enhance_w_payment_succeeded";
    public static final String ENHANCE_M_PAYMENT_SUCCEEDED = "enhance_m_payment_succeeded";
    public static final String ENHANCE_Y_PAYMENT_SUCCEEDED = "enhance_y_payment_succeeded";
    public static final String ENHANCE_TIME_PAYMENT_SUCCEEDED = "enhance_time_payment_succeeded";
    public static final String ENHANCE_AIBUM = "enhance_AIbum"; // 相册
    /**
     * The last feature block with demo and suggest keys; from contrast onward each block ends with
     * only the AIbum and cutting keys.
     */
    public static final String ENHANCE_AIBUM_DEMO = "enhance_AIbum_demo"; // 相册样片
    public static final String ENHANCE_AIBUM_SUGGEST = "enhance_AIbum_suggest"; // 相册弹窗按钮
    public static final String ENHANCE_CUTTING = "enhance_cutting"; // 选图页面


    /**
     * Keys for feature 7. The pay, connecttn, succeeded and AIbum keys spell the prefix
     * "contrast_", but the cutting key at the end of this block and its confirm and home-page
     * counterparts use "contras". One contrast flow therefore emits both prefixes.
     */
    public static final String CONTRAST_CLOSE_PAY_PAPE = "contrast_close_pay_pape";
    public static final String CONTRAST_PAY_PAPE = "contrast_pay_pape";
    public static final String CONTRAST_W_PAYMENT_CONNECTTN = "contrast_w_payment_connecttn";
    public static final String CONTRAST_M_PAYMENT_CONNECTTN = "contrast_m_payment_connecttn";
    public static final String CONTRAST_Y_PAYMENT_CONNECTTN = "contrast_y_payment_connecttn";
    public static final String CONTRAST_TIME_PAYMENT_CONNECTTN = "contrast_time_payment_connecttn";
    public static final String CONTRAST_W_PAYMENT_SUCCEEDED = "contrast_w_payment_succeeded";
    public static final String CONTRAST_M_PAYMENT_SUCCEEDED = "contrast_m_payment_succeeded";
    public static final String CONTRAST_Y_PAYMENT_SUCCEEDED = "contrast_y_payment_succeeded";
    public static final String CONTRAST_TIME_PAYMENT_SUCCEEDED = "contrast_time_payment_succeeded";
    public static final String CONTRAST_AIBUM = "contrast_AIbum"; // 相册
    /**
     * Both the constant name and its value drop the final t of contrast. getProcessEvent refers to
     * it under this exact name for CUTTING_SHOW on feature 7, so renaming the constant means
     * changing that case too.
     */
    public static final String CONTRAS_CUTTING = "contras_cutting"; // 选图页面

    /**
     * Keys for feature 10, with the same twelve slots as contrast: two pay-page keys, four
     * connecttn, four succeeded, AIbum and cutting.
     */
    public static final String BGREMOVER_CLOSE_PAY_PAPE = "bgremover_close_pay_pape";
    public static final String BGREMOVER_PAY_PAPE = "bgremover_pay_pape";
    public static final String BGREMOVER_W_PAYMENT_CONNECTTN = "bgremover_w_payment_connecttn";
    public static final String BGREMOVER_M_PAYMENT_CONNECTTN = "bgremover_m_payment_connecttn";
    public static final String BGREMOVER_Y_PAYMENT_CONNECTTN = "bgremover_y_payment_connecttn";
    public static final String BGREMOVER_TIME_PAYMENT_CONNECTTN = "bgremover_time_payment_connecttn";
    public static final String BGREMOVER_W_PAYMENT_SUCCEEDED = "bgremover_w_payment_succeeded";
    public static final String BGREMOVER_M_PAYMENT_SUCCEEDED = "bgremover_m_payment_succeeded";
    public static final String BGREMOVER_Y_PAYMENT_SUCCEEDED = "bgremover_y_payment_succeeded";
    public static final String BGREMOVER_TIME_PAYMENT_SUCCEEDED = "bgremover_time_payment_succeeded";
    public static final String BGREMOVER_AIBUM = "bgremover_AIbum"; // 相册
    public static final String BGREMOVER_CUTTING = "bgremover_cutting"; // 选图页面

    /**
     * Keys for feature 21, in the same twelve-slot layout.
     */
    public static final String SCENE_CLOSE_PAY_PAPE = "scene_close_pay_pape";
    public static final String SCENE_PAY_PAPE = "scene_pay_pape";
    public static final String SCENE_W_PAYMENT_CONNECTTN = "scene_w_payment_connecttn";
    public static final String SCENE_M_PAYMENT_CONNECTTN = "scene_m_payment_connecttn";
    public static final String SCENE_Y_PAYMENT_CONNECTTN = "scene_y_payment_connecttn";
    public static final String SCENE_TIME_PAYMENT_CONNECTTN = "scene_time_payment_connecttn";
    public static final String SCENE_W_PAYMENT_SUCCEEDED = "scene_w_payment_succeeded";
    public static final String SCENE_M_PAYMENT_SUCCEEDED = "scene_m_payment_succeeded";
    public static final String SCENE_Y_PAYMENT_SUCCEEDED = "scene_y_payment_succeeded";
    public static final String SCENE_TIME_PAYMENT_SUCCEEDED = "scene_time_payment_succeeded";
    public static final String SCENE_AIBUM = "scene_AIbum"; // 相册
    public static final String SCENE_CUTTING = "scene_cutting"; // 选图页面

    /**
     * Keys for feature 24, in the same twelve-slot layout.
     */
    public static final String PIXAR_CLOSE_PAY_PAPE = "pixar_close_pay_pape";
    public static final String PIXAR_PAY_PAPE = "pixar_pay_pape";
    public static final String PIXAR_W_PAYMENT_CONNECTTN = "pixar_w_payment_connecttn";
    public static final String PIXAR_M_PAYMENT_CONNECTTN = "pixar_m_payment_connecttn";
    public static final String PIXAR_Y_PAYMENT_CONNECTTN = "pixar_y_payment_connecttn";
    public static final String PIXAR_TIME_PAYMENT_CONNECTTN = "pixar_time_payment_connecttn";
    public static final String PIXAR_W_PAYMENT_SUCCEEDED = "pixar_w_payment_succeeded";
    public static final String PIXAR_M_PAYMENT_SUCCEEDED = "pixar_m_payment_succeeded";
    public static final String PIXAR_Y_PAYMENT_SUCCEEDED = "pixar_y_payment_succeeded";
    public static final String PIXAR_TIME_PAYMENT_SUCCEEDED = "pixar_time_payment_succeeded";
    public static final String PIXAR_AIBUM = "pixar_AIbum"; // 相册
    public static final String PIXAR_CUTTING = "pixar_cutting"; // 选图页面

    /**
     * Keys for feature 25, which the switch labels 3D cartoon. The pay, AIbum and cutting keys use
     * "cortoon_", while its home-page and processing keys use "3dcortoon", so both spellings
     * appear in one feature-25 flow. This block is separate from the cartoonize block used by
     * feature 6.
     */
    public static final String CORTOON_CLOSE_PAY_PAPE = "cortoon_close_pay_pape";
    public static final String CORTOON_PAY_PAPE = "cortoon_pay_pape";
    public static final String CORTOON_W_PAYMENT_CONNECTTN = "cortoon_w_payment_connecttn";
    public static final String CORTOON_M_PAYMENT_CONNECTTN = "cortoon_m_payment_connecttn";
    public static final String CORTOON_Y_PAYMENT_CONNECTTN = "cortoon_y_payment_connecttn";
    public static final String CORTOON_TIME_PAYMENT_CONNECTTN = "cortoon_time_payment_connecttn";
    public static final String CORTOON_W_PAYMENT_SUCCEEDED = "cortoon_w_payment_succeeded";
    public static final String CORTOON_M_PAYMENT_SUCCEEDED = "cortoon_m_payment_succeeded";
    public static final String CORTOON_Y_PAYMENT_SUCCEEDED = "cortoon_y_payment_succeeded";
    public static final String CORTOON_TIME_PAYMENT_SUCCEEDED = "cortoon_time_payment_succeeded";
    public static final String CORTOON_AIBUM = "cortoon_AIbum"; // 相册
    public static final String CORTOON_CUTTING = "cortoon_cutting"; // 选图页面

    /**
     * Keys for feature 23 under the "animate_" prefix; the home-page, cutting and cutting-confirm
     * keys for the same feature use "eanimate" instead.
     */
    public static final String ANIMATE_CLOSE_PAY_PAPE = "animate_close_pay_pape";
    public static final String ANIMATE_PAY_PAPE = "animate_pay_pape";
    public static final String ANIMATE_W_PAYMENT_CONNECTTN = "animate_w_payment_connecttn";
    public static final String ANIMATE_M_PAYMENT_CONNECTTN = "animate_m_payment_connecttn";
    public static final String ANIMATE_Y_PAYMENT_CONNECTTN = "animate_y_payment_connecttn";
    public static final String ANIMATE_TIME_PAYMENT_CONNECTTN = "animate_time_payment_connecttn";
    public static final String ANIMATE_W_PAYMENT_SUCCEEDED = "animate_w_payment_succeeded";
    public static final String ANIMATE_M_PAYMENT_SUCCEEDED = "animate_m_payment_succeeded";
    public static final String ANIMATE_Y_PAYMENT_SUCCEEDED = "animate_y_payment_succeeded";
    public static final String ANIMATE_TIME_PAYMENT_SUCCEEDED = "animate_time_payment_succeeded";
    public static final String ANIMATE_AIBUM = "animate_AIbum"; // 相册
    /**
     * The constant name and value carry a leading e that the rest of this block lacks; this is the
     * CUTTING_SHOW key for feature 23.
     */
    public static final String EANIMATE_CUTTING = "eanimate_cutting"; // 选图页面

    /**
     * Keys for feature 5, in the same twelve-slot layout.
     */
    public static final String EYES_CLOSE_PAY_PAPE = "eyes_close_pay_pape";
    public static final String EYES_PAY_PAPE = "eyes_pay_pape";
    public static final String EYES_W_PAYMENT_CONNECTTN = "eyes_w_payment_connecttn";
    public static final String EYES_M_PAYMENT_CONNECTTN = "eyes_m_payment_connecttn";
    public static final String EYES_Y_PAYMENT_CONNECTTN = "eyes_y_payment_connecttn";
    public static final String EYES_TIME_PAYMENT_CONNECTTN = "eyes_time_payment_connecttn";
    public static final String EYES_W_PAYMENT_SUCCEEDED = "eyes_w_payment_succeeded";
    public static final String EYES_M_PAYMENT_SUCCEEDED = "eyes_m_payment_succeeded";
    public static final String EYES_Y_PAYMENT_SUCCEEDED = "eyes_y_payment_succeeded";
    public static final String EYES_TIME_PAYMENT_SUCCEEDED = "eyes_time_payment_succeeded";
    public static final String EYES_AIBUM = "eyes_AIbum"; // 相册
    public static final String EYES_CUTTING = "eyes_cutting"; // 选图页面

    /**
     * Keys for feature 3, in the same twelve-slot layout.
     */
    public static final String FRECKLES_CLOSE_PAY_PAPE = "freckles_close_pay_pape";
    public static final String FRECKLES_PAY_PAPE = "freckles_pay_pape";
    public static final String FRECKLES_W_PAYMENT_CONNECTTN = "freckles_w_payment_connecttn";
    public static final String FRECKLES_M_PAYMENT_CONNECTTN = "freckles_m_payment_connecttn";
    public static final String FRECKLES_Y_PAYMENT_CONNECTTN = "freckles_y_payment_connecttn";
    public static final String FRECKLES_TIME_PAYMENT_CONNECTTN = "freckles_time_payment_connecttn";
    public static final String FRECKLES_W_PAYMENT_SUCCEEDED = "freckles_w_payment_succeeded";
    public static final String FRECKLES_M_PAYMENT_SUCCEEDED = "freckles_m_payment_succeeded";
    public static final String FRECKLES_Y_PAYMENT_SUCCEEDED = "freckles_y_payment_succeeded";
    public static final String FRECKLES_TIME_PAYMENT_SUCCEEDED = "freckles_time_payment_succeeded";
    public static final String FRECKLES_AIBUM = "freckles_AIbum"; // 相册
    public static final String FRECKLES_CUTTING = "freckles_cutting"; // 选图页面

    /**
     * Keys for feature 2, in the same twelve-slot layout.
     */
    public static final String SKIN_CLOSE_PAY_PAPE = "skin_close_pay_pape";
    public static final String SKIN_PAY_PAPE = "skin_pay_pape";
    public static final String SKIN_W_PAYMENT_CONNECTTN = "skin_w_payment_connecttn";
    public static final String SKIN_M_PAYMENT_CONNECTTN = "skin_m_payment_connecttn";
    public static final String SKIN_Y_PAYMENT_CONNECTTN = "skin_y_payment_connecttn";
    public static final String SKIN_TIME_PAYMENT_CONNECTTN = "skin_time_payment_connecttn";
    public static final String SKIN_W_PAYMENT_SUCCEEDED = "skin_w_payment_succeeded";
    public static final String SKIN_M_PAYMENT_SUCCEEDED = "skin_m_payment_succeeded";
    public static final String SKIN_Y_PAYMENT_SUCCEEDED = "skin_y_payment_succeeded";
    public static final String SKIN_TIME_PAYMENT_SUCCEEDED = "skin_time_payment_succeeded";
    public static final String SKIN_AIBUM = "skin_AIbum"; // 相册
    public static final String SKIN_CUTTING = "skin_cutting"; // 选图页面

    /**
     * Keys for feature 8, in the same twelve-slot layout.
     */
    public static final String STRETCH_CLOSE_PAY_PAPE = "stretch_close_pay_pape";
    public static final String STRETCH_PAY_PAPE = "stretch_pay_pape";
    public static final String STRETCH_W_PAYMENT_CONNECTTN = "stretch_w_payment_connecttn";
    public static final String STRETCH_M_PAYMENT_CONNECTTN = "stretch_m_payment_connecttn";
    public static final String STRETCH_Y_PAYMENT_CONNECTTN = "stretch_y_payment_connecttn";
    public static final String STRETCH_TIME_PAYMENT_CONNECTTN = "stretch_time_payment_connecttn";
    public static final String STRETCH_W_PAYMENT_SUCCEEDED = "stretch_w_payment_succeeded";
    public static final String STRETCH_M_PAYMENT_SUCCEEDED = "stretch_m_payment_succeeded";
    public static final String STRETCH_Y_PAYMENT_SUCCEEDED = "stretch_y_payment_succeeded";
    public static final String STRETCH_TIME_PAYMENT_SUCCEEDED = "stretch_time_payment_succeeded";
    public static final String STRETCH_AIBUM = "stretch_AIbum"; // 相册
    public static final String STRETCH_CUTTING = "stretch_cutting"; // 选图页面

    /**
     * Keys for feature 27, in the same twelve-slot layout.
     */
    public static final String DEMON_CLOSE_PAY_PAPE = "demon_close_pay_pape";
    public static final String DEMON_PAY_PAPE = "demon_pay_pape";
    public static final String DEMON_W_PAYMENT_CONNECTTN = "demon_w_payment_connecttn";
    public static final String DEMON_M_PAYMENT_CONNECTTN = "demon_m_payment_connecttn";
    public static final String DEMON_Y_PAYMENT_CONNECTTN = "demon_y_payment_connecttn";
    public static final String DEMON_TIME_PAYMENT_CONNECTTN = "demon_time_payment_connecttn";
    public static final String DEMON_W_PAYMENT_SUCCEEDED = "demon_w_payment_succeeded";
    public static final String DEMON_M_PAYMENT_SUCCEEDED = "demon_m_payment_succeeded";
    public static final String DEMON_Y_PAYMENT_SUCCEEDED = "demon_y_payment_succeeded";
    public static final String DEMON_TIME_PAYMENT_SUCCEEDED = "demon_time_payment_succeeded";
    public static final String DEMON_AIBUM = "demon_AIbum"; // 相册
    public static final String DEMON_CUTTING = "demon_cutting"; // 选图页面

    /**
     * Keys for feature 26, in the same twelve-slot layout.
     */
    public static final String ANGEL_CLOSE_PAY_PAPE = "angel_close_pay_pape";
    public static final String ANGEL_PAY_PAPE = "angel_pay_pape";
    public static final String ANGEL_W_PAYMENT_CONNECTTN = "angel_w_payment_connecttn";
    public static final String ANGEL_M_PAYMENT_CONNECTTN = "angel_m_payment_connecttn";
    public static final String ANGEL_Y_PAYMENT_CONNECTTN = "angel_y_payment_connecttn";
    public static final String ANGEL_TIME_PAYMENT_CONNECTTN = "angel_time_payment_connecttn";
    public static final String ANGEL_W_PAYMENT_SUCCEEDED = "angel_w_payment_succeeded";
    public static final String ANGEL_M_PAYMENT_SUCCEEDED = "angel_m_payment_succeeded";
    public static final String ANGEL_Y_PAYMENT_SUCCEEDED = "angel_y_payment_succeeded";
    public static final String ANGEL_TIME_PAYMENT_SUCCEEDED = "angel_time_payment_succeeded";
    public static final String ANGEL_AIBUM = "angel_AIbum"; // 相册
    public static final String ANGEL_CUTTING = "angel_cutting"; // 选图页面

    /**
     * Keys for feature 6. They are distinct from the "cortoon_" keys used by feature 25, so the
     * two cartoon features never share an event name.
     */
    public static final String CARTOONIZE_CLOSE_PAY_PAPE = "cartoonize_close_pay_pape";
    public static final String CARTOONIZE_PAY_PAPE = "cartoonize_pay_pape";
    public static final String CARTOONIZE_W_PAYMENT_CONNECTTN = "cartoonize_w_payment_connecttn";
    public static final String CARTOONIZE_M_PAYMENT_CONNECTTN = "cartoonize_m_payment_connecttn";
    public static final String CARTOONIZE_Y_PAYMENT_CONNECTTN = "cartoonize_y_payment_connecttn";
    public static final String CARTOONIZE_TIME_PAYMENT_CONNECTTN = "cartoonize_time_payment_connecttn";
    public static final String CARTOONIZE_W_PAYMENT_SUCCEEDED = "cartoonize_w_payment_succeeded";
    public static final String CARTOONIZE_M_PAYMENT_SUCCEEDED = "cartoonize_m_payment_succeeded";
    public static final String CARTOONIZE_Y_PAYMENT_SUCCEEDED = "cartoonize_y_payment_succeeded";
    public static final String CARTOONIZE_TIME_PAYMENT_SUCCEEDED = "cartoonize_time_payment_succeeded";
    public static final String CARTOONIZE_AIBUM = "cartoonize_AIbum"; // 相册
    public static final String CARTOONIZE_CUTTING = "cartoonize_cutting"; // 选图页面

    /**
     * Keys for feature 12, in the same twelve-slot layout.
     */
    public static final String IMAGEFLOW_CLOSE_PAY_PAPE = "imageflow_close_pay_pape";
    public static final String IMAGEFLOW_PAY_PAPE = "imageflow_pay_pape";
    public static final String IMAGEFLOW_W_PAYMENT_CONNECTTN = "imageflow_w_payment_connecttn";
    public static final String IMAGEFLOW_M_PAYMENT_CONNECTTN = "imageflow_m_payment_connecttn";
    public static final String IMAGEFLOW_Y_PAYMENT_CONNECTTN = "imageflow_y_payment_connecttn";
    public static final String IMAGEFLOW_TIME_PAYMENT_CONNECTTN = "imageflow_time_payment_connecttn";
    public static final String IMAGEFLOW_W_PAYMENT_SUCCEEDED = "imageflow_w_payment_succeeded";
    public static final String IMAGEFLOW_M_PAYMENT_SUCCEEDED = "imageflow_m_payment_succeeded";
    public static final String IMAGEFLOW_Y_PAYMENT_SUCCEEDED = "imageflow_y_payment_succeeded";
    public static final String IMAGEFLOW_TIME_PAYMENT_SUCCEEDED = "imageflow_time_payment_succeeded";
    public static final String IMAGEFLOW_AIBUM = "imageflow_AIbum"; // 相册
    public static final String IMAGEFLOW_CUTTING = "imageflow_cutting"; // 选图页面

    /**
     * Keys for feature 11, in the same twelve-slot layout.
     */
    public static final String DOLLYZOOM_CLOSE_PAY_PAPE = "dollyzoom_close_pay_pape";
    public static final String DOLLYZOOM_PAY_PAPE = "dollyzoom_pay_pape";
    public static final String DOLLYZOOM_W_PAYMENT_CONNECTTN = "dollyzoom_w_payment_connecttn";
    public static final String DOLLYZOOM_M_PAYMENT_CONNECTTN = "dollyzoom_m_payment_connecttn";
    public static final String DOLLYZOOM_Y_PAYMENT_CONNECTTN = "dollyzoom_y_payment_connecttn";
    public static final String DOLLYZOOM_TIME_PAYMENT_CONNECTTN = "dollyzoom_time_payment_connecttn";
    public static final String DOLLYZOOM_W_PAYMENT_SUCCEEDED = "dollyzoom_w_payment_succeeded";
    public static final String DOLLYZOOM_M_PAYMENT_SUCCEEDED = "dollyzoom_m_payment_succeeded";
    public static final String DOLLYZOOM_Y_PAYMENT_SUCCEEDED = "dollyzoom_y_payment_succeeded";
    public static final String DOLLYZOOM_TIME_PAYMENT_SUCCEEDED = "dollyzoom_time_payment_succeeded";
    public static final String DOLLYZOOM_AIBUM = "dollyzoom_AIbum"; // 相册
    public static final String DOLLYZOOM_CUTTING = "dollyzoom_cutting"; // 选图页面

    /**
     * Feature 20 has a reduced block with no W, M, Y or TIME connecttn keys and no TIME succeeded
     * key. This matches the feature-20 branch of getProcessEvent, which returns null for the four
     * PAY_*_START types and for PAY_ONE_TIME_SUCCESS. This key is returned for CLOSE_PAY_PAGE.
     */
    public static final String HD_AMPLIFCATIAN_CLOSE_PAY_PAPE = "HD_Amplifcatian_close_pay_pape";
    /**
     * getProcessEvent returns neither this key nor the succeeded key on the next line; for feature
     * 20, PAY_SUCCESS and the start types fall through to null.
     */
    public static final String HD_AMPLIFCATIAN_PAYMENT_CONNECTTN = "HD_Amplifcatian_payment_connecttn";
    public static final String HD_AMPLIFCATIAN_PAYMENT_SUCCEEDED = "HD_Amplifcatian_payment_succeeded";
    /**
     * Returned for PAY_WEEK_SUCCESS on feature 20, with the month and year keys below for their
     * success types; all three go out with the show object.
     */
    public static final String HD_AMPLIFCATIAN_W_PAYMENT_SUCCEEDED = "HD_Amplifcatian_w_payment_succeeded";
    public static final String HD_AMPLIFCATIAN_M_PAYMENT_SUCCEEDED = "HD_Amplifcatian_m_payment_succeeded";
    public static final String HD_AMPLIFCATIAN_Y_PAYMENT_SUCCEEDED = "HD_Amplifcatian_y_payment_succeeded";
    /**
     * Returned for ALBUM on feature 20. This feature has no cutting key, and CUTTING_SHOW yields
     * null.
     */
    public static final String HD_AMPLIFCATIAN_AIBUM = "HD_Amplifcatian_AIbum";
    /**
     * Returned for PAY_PAGE on feature 20.
     */
    public static final String HD_AMPLIFCATIAN_PAY_PAPE = "HD_Amplifcatian_pay_pape";

    /**
     * HOME_PROCESS_CLICK key for feature 20. Unlike the other features it has no "photo" segment,
     * and sendEvent sends it with the click object.
     */
    public static final String HOMEPG_HD_AMPLIFCATIAN = "homepg_HD_Amplifcatian";
    /**
     * One home-page key per feature, returned for HOME_PROCESS_CLICK and sent as a click. Example:
     * sendEvent(13, HOME_PROCESS_CLICK) yields "homepg_photo_enhance" with action click.
     */
    public static final String HOMEPG_PHOTO_ENHANCE = "homepg_photo_enhance";
    public static final String HOMEPG_PHOTO_CARTOONIZE = "homepg_photo_cartoonize";
    public static final String HOMEPG_PHOTO_UNBLUR = "homepg_photo_Unblur";
    public static final String HOMEPG_PHOTO_COLORIZER = "homepg_photo_Colorizer";
    /**
     * Spelled "contras" like the contrast cutting keys; this is the HOME_PROCESS_CLICK key for
     * feature 7.
     */
    public static final String HOMEPG_PHOTO_CONTRAS = "homepg_photo_contras";
    public static final String HOMEPG_PHOTO_BGREMOVER = "homepg_photo_bgremover";
    public static final String HOMEPG_PHOTO_SCENE = "homepg_photo_scene";
    public static final String HOMEPG_PHOTO_PIXAR = "homepg_photo_pixar";
    /**
     * Feature 25's home-page key, under "3dcortoon" rather than the "cortoon_" prefix of its pay
     * keys.
     */
    public static final String HOMEPG_PHOTO_3DCORTOON = "homepg_photo_3dcortoon";
    /**
     * Feature 23's home-page key, with the leading e that its processing and pay keys do not have.
     */
    public static final String HOMEPG_PHOTO_EANIMATE = "homepg_photo_eanimate";
    public static final String HOMEPG_PHOTO_EYES = "homepg_photo_eyes";
    public static final String HOMEPG_PHOTO_FRECKLES = "homepg_photo_freckles";
    public static final String HOMEPG_PHOTO_SKIN = "homepg_photo_skin";
    public static final String HOMEPG_PHOTO_STRETCH = "homepg_photo_stretch";
    public static final String HOMEPG_PHOTO_ANGEL = "homepg_photo_angel";
    public static final String HOMEPG_PHOTO_DEMON = "homepg_photo_demon";
    public static final String HOMEPG_PHOTO_DOLLYZOOM = "homepg_photo_dollyzoom";
    public static final String HOMEPG_PHOTO_IMAGEFLOW = "homepg_photo_imageflow";
    /**
     * getProcessEvent does not produce this key or the homepg payment keys through the succeeded
     * line, so sendEvent can never emit them.
     */
    public static final String HOMEPG_SHOW = "homepg_show";
    public static final String HOMEPG_PAYMENT = "homepg_payment";
    /**
     * The W, M and Y home-page connecttn keys have no TIME counterpart, and none of the three is
     * tied to a feature code.
     */
    public static final String HOMEPG_W_PAYMENT_CONNECTTN = "homepg_w_payment_connecttn";
    public static final String HOMEPG_M_PAYMENT_CONNECTTN = "homepg_m_payment_connecttn";
    public static final String HOMEPG_Y_PAYMENT_CONNECTTN = "homepg_y_payment_connecttn";
    public static final String HOMEPG_PAYMENT_FAIL = "homepg_payment_fail";
    public static final String HOMEPG_PAYMENT_SUCCEEDED = "homepg_payment_succeeded";

    /**
     * Processing outcome keys, three per feature, returned for PROCESS_SUCCESS, PROCESS_TIMEOUT
     * and PROCESS_FAIL; sendEvent sends all three with the show object. Example: sendEvent(13,
     * PROCESS_TIMEOUT) yields "photo_enhance_overtime" with action show.
     */
    public static final String PHOTO_ENHANCE_SUCCESS = "photo_enhance_success";
    public static final String PHOTO_ENHANCE_OVERTIME = "photo_enhance_overtime";
    public static final String PHOTO_ENHANCE_FAIL = "photo_enhance_fail";
    public static final String PHOTO_CARTOONIZE_SUCCESS = "photo_cartoonize_success";
    public static final String PHOTO_CARTOONIZE_OVERTIME = "photo_cartoonize_overtime";
    public static final String PHOTO_CARTOONIZE_FAIL = "photo_cartoonize_fail";
    /**
     * Unblur's outcome keys keep the capital U, and Colorizer's below keep their capital C.
     */
    public static final String PHOTO_UNBLUR_SUCCESS = "photo_Unblur_success";
    public static final String PHOTO_UNBLUR_OVERTIME = "photo_Unblur_overtime";
    public static final String PHOTO_UNBLUR_FAIL = "photo_Unblur_fail";
    public static final String PHOTO_COLORIZER_SUCCESS = "photo_Colorizer_success";
    public static final String PHOTO_COLORIZER_OVERTIME = "photo_Colorizer_overtime";
    public static final String PHOTO_COLORIZER_FAIL = "photo_Colorizer_fail";
    /**
     * Here contrast keeps its full spelling, unlike the "contras" home-page and cutting keys for
     * the same feature 7.
     */
    public static final String PHOTO_CONTRAST_SUCCESS = "photo_contrast_success";
    public static final String PHOTO_CONTRAST_OVERTIME = "photo_contrast_overtime";
    public static final String PHOTO_CONTRAST_FAIL = "photo_contrast_fail";
    public static final String PHOTO_BGREMOVER_SUCCESS = "photo_bgremover_success";
    public static final String PHOTO_BGREMOVER_OVERTIME = "photo_bgremover_overtime";
    public static final String PHOTO_BGREMOVER_FAIL = "photo_bgremover_fail";
    public static final String PHOTO_SCENE_SUCCESS = "photo_scene_success";
    public static final String PHOTO_SCENE_OVERTIME = "photo_scene_overtime";
    public static final String PHOTO_SCENE_FAIL = "photo_scene_fail";
    public static final String PHOTO_PIXAR_SUCCESS = "photo_pixar_success";
    public static final String PHOTO_PIXAR_OVERTIME = "photo_pixar_overtime";
    public static final String PHOTO_PIXAR_FAIL = "photo_pixar_fail";
    /**
     * Feature 25's outcome keys, spelled "3dcortoon" to match its home-page key.
     */
    public static final String PHOTO_3DCORTOON_SUCCESS = "photo_3dcortoon_success";
    public static final String PHOTO_3DCORTOON_OVERTIME = "photo_3dcortoon_overtime";
    public static final String PHOTO_3DCORTOON_FAIL = "photo_3dcortoon_fail";
    /**
     * Feature 23's outcome keys, without the leading e of its home-page and cutting keys.
     */
    public static final String PHOTO_ANIMATE_SUCCESS = "photo_animate_success";
    public static final String PHOTO_ANIMATE_OVERTIME = "photo_animate_overtime";
    public static final String PHOTO_ANIMATE_FAIL = "photo_animate_fail";
    public static final String PHOTO_EYES_SUCCESS = "photo_eyes_success";
    public static final String PHOTO_EYES_OVERTIME = "photo_eyes_overtime";
    public static final String PHOTO_EYES_FAIL = "photo_eyes_fail";
    public static final String PHOTO_FRECKLES_SUCCESS = "photo_freckles_success";
    public static final String PHOTO_FRECKLES_OVERTIME = "photo_freckles_overtime";
    public static final String PHOTO_FRECKLES_FAIL = "photo_freckles_fail";
    public static final String PHOTO_SKIN_SUCCESS = "photo_skin_success";
    public static final String PHOTO_SKIN_OVERTIME = "photo_skin_overtime";
    public static final String PHOTO_SKIN_FAIL = "photo_skin_fail";
    public static final String PHOTO_STRETCH_SUCCESS = "photo_stretch_success";
    public static final String PHOTO_STRETCH_OVERTIME = "photo_stretch_overtime";
    public static final String PHOTO_STRETCH_FAIL = "photo_stretch_fail";
    public static final String PHOTO_ANGEL_SUCCESS = "photo_angel_success";
    public static final String PHOTO_ANGEL_OVERTIME = "photo_angel_overtime";
    public static final String PHOTO_ANGEL_FAIL = "photo_angel_fail";
    public static final String PHOTO_DEMON_SUCCESS = "photo_demon_success";
    public static final String PHOTO_DEMON_OVERTIME = "photo_demon_overtime";
    public static final String PHOTO_DEMON_FAIL = "photo_demon_fail";
    public static final String PHOTO_DOLLYZOOM_SUCCESS = "photo_dollyzoom_success";
    public static final String PHOTO_DOLLYZOOM_OVERTIME = "photo_dollyzoom_overtime";
    public static final String PHOTO_DOLLYZOOM_FAIL = "photo_dollyzoom_fail";
    public static final String PHOTO_IMAGEFLOW_SUCCESS = "photo_imageflow_success";
    public static final String PHOTO_IMAGEFLOW_OVERTIME = "photo_imageflow_overtime";
    public static final String PHOTO_IMAGEFLOW_FAIL = "photo_imageflow_fail";
    /**
     * getProcessEvent returns all three HD outcome keys for feature 20; they are among the ten
     * event types that branch maps to a key.
     */
    public static final String PHOTO_HD_AMPLIFCATIAN_SUCCESS = "photo_HD_Amplifcatian_success";
    public static final String PHOTO_HD_AMPLIFCATIAN_OVERTIME = "photo_HD_Amplifcatian_overtime";
    public static final String PHOTO_HD_AMPLIFCATIAN_FAIL = "photo_HD_Amplifcatian_fail";


    /**
     * Cutting-confirm keys, returned for CUTTING_CONFIRM and sent with the click object. There is
     * one per feature except 20, whose branch breaks out and returns null for this type. Example:
     * sendEvent(13, CUTTING_CONFIRM) yields "enhance_cutting_connecttn" with action click.
     */
    public static final String ENHANCE_CUTTING_CONNECTTN = "enhance_cutting_connecttn";
    public static final String CARTOONIZE_CUTTING_CONNECTTN = "cartoonize_cutting_connecttn";
    public static final String UNBLUR_CUTTING_CONNECTTN = "Unblur_cutting_connecttn";
    public static final String COLORIZER_CUTTING_CONNECTTN = "Colorizer_cutting_connecttn";
    /**
     * Uses "contras", like the contrast cutting-show key.
     */
    public static final String CONTRAS_CUTTING_CONNECTTN = "contras_cutting_connecttn";
    public static final String BGREMOVER_CUTTING_CONNECTTN = "bgremover_cutting_connecttn";
    public static final String SCENE_CUTTING_CONNECTTN = "scene_cutting_connecttn";
    public static final String PIXAR_CUTTING_CONNECTTN = "pixar_cutting_connecttn";
    public static final String CORTOON_CUTTING_CONNECTTN = "cortoon_cutting_connecttn";
    /**
     * Carries the leading e, like EANIMATE_CUTTING.
     */
    public static final String EANIMATE_CUTTING_CONNECTTN = "eanimate_cutting_connecttn";
    public static final String EYES_CUTTING_CONNECTTN = "eyes_cutting_connecttn";
    public static final String FRECKLES_CUTTING_CONNECTTN = "freckles_cutting_connecttn";
    public static final String SKIN_CUTTING_CONNECTTN = "skin_cutting_connecttn";
    public static final String STRETCH_CUTTING_CONNECTTN = "stretch_cutting_connecttn";
    public static final String ANGEL_CUTTING_CONNECTTN = "angel_cutting_connecttn";
    public static final String DEMON_CUTTING_CONNECTTN = "demon_cutting_connecttn";
    public static final String IMAGEFLOW_CUTTING_CONNECTTN = "imageflow_cutting_connecttn";
    public static final String DOLLYZOOM_CUTTING_CONNECTTN = "dollyzoom_cutting_connecttn";

    /**
     * Ad keys, returned for AD_START and sent as a click. No feature-20 key exists, and that
     * branch returns null for AD_START.
     */
    public static final String ENHANCE_AD_PAYMENT_CONNECTTN = "enhance_ad_payment_connecttn";
    public static final String CARTOONIZE_AD_PAYMENT_CONNECTTN = "cartoonize_ad_payment_connecttn";
    public static final String COLORIZER_AD_PAYMENT_CONNECTTN = "Colorizer_ad_payment_connecttn";
    public static final String UNBLUR_AD_PAYMENT_CONNECTTN = "Unblur_ad_payment_connecttn";
    /**
     * Uses the full "contrast" spelling, matching the contrast pay keys rather than the cutting
     * ones.
     */
    public static final String CONTRAST_AD_PAYMENT_CONNECTTN = "contrast_ad_payment_connecttn";
    public static final String BGREMOVER_AD_PAYMENT_CONNECTTN = "bgremover_ad_payment_connecttn";
    public static final String SCENE_AD_PAYMENT_CONNECTTN = "scene_ad_payment_connecttn";
    public static final String PIXAR_AD_PAYMENT_CONNECTTN = "pixar_ad_payment_connecttn";
    public static final String CORTOON_AD_PAYMENT_CONNECTTN = "cortoon_ad_payment_connecttn";
    /**
     * Uses "animate" without the leading e, matching the pay keys of feature 23.
     */
    public static final String ANIMATE_AD_PAYMENT_CONNECTTN = "animate_ad_payment_connecttn";
    public static final String EYES_AD_PAYMENT_CONNECTTN = "eyes_ad_payment_connecttn";
    public static final String FRECKLES_AD_PAYMENT_CONNECTTN = "freckles_ad_payment_connecttn";
    public static final String SKIN_AD_PAYMENT_CONNECTTN = "skin_ad_payment_connecttn";
    public static final String STRETCH_AD_PAYMENT_CONNECTTN = "stretch_ad_payment_connecttn";
    public static final String ANGEL_AD_PAYMENT_CONNECTTN = "angel_ad_payment_connecttn";
    public static final String DEMON_AD_PAYMENT_CONNECTTN = "demon_ad_payment_connecttn";
    public static final String IMAGEFLOW_AD_PAYMENT_CONNECTTN = "imageflow_ad_payment_connecttn";
    public static final String DOLLYZOOM_AD_PAYMENT_CONNECTTN = "dollyzoom_ad_payment_connecttn";
    //会员弹窗 埋点
    public static final String ENHANCE_PAYMENT_FAIL = "enhance_payment_fail";
    /**
     * Like the enhance key above, returned for PAY_FAIL and sent with the show object. There is
     * one per feature except 20, which returns null for PAY_FAIL.
     */
    public static final String CARTOONIZE_PAYMENT_FAIL = "cartoonize_payment_fail";
    public static final String COLORIZER_PAYMENT_FAIL = "Colorizer_payment_fail";
    public static final String UNBLUR_PAYMENT_FAIL = "Unblur_payment_fail";
    public static final String CONTRAST_PAYMENT_FAIL = "contrast_payment_fail";
    public static final String BGREMOVER_PAYMENT_FAIL = "bgremover_payment_fail";
    public static final String SCENE_PAYMENT_FAIL = "scene_payment_fail";
    public static final String PIXAR_PAYMENT_FAIL = "pixar_payment_fail";
    public static final String CORTOON_PAYMENT_FAIL = "cortoon_payment_fail";
    public static final String ANIMATE_PAYMENT_FAIL = "animate_payment_fail";
    public static final String EYES_PAYMENT_FAIL = "eyes_payment_fail";
    public static final String FRECKLES_PAYMENT_FAIL = "freckles_payment_fail";
    public static final String SKIN_PAYMENT_FAIL = "skin_payment_fail";
    public static final String STRETCH_PAYMENT_FAIL = "stretch_payment_fail";
    public static final String ANGEL_PAYMENT_FAIL = "angel_payment_fail";
    public static final String DEMON_PAYMENT_FAIL = "demon_payment_fail";
    public static final String IMAGEFLOW_PAYMENT_FAIL = "imageflow_payment_fail";
    public static final String DOLLYZOOM_PAYMENT_FAIL = "dollyzoom_payment_fail";
    //续费成功 埋点
    public static final String ENHANCE_PAYMENT_SUCCEEDED = "enhance_payment_succeeded";
    /**
     * Like the enhance key above, returned for PAY_SUCCESS and sent with the show object. This
     * type is separate from the per-period PAY_*_SUCCESS types and their W, M, Y and TIME keys;
     * feature 20 returns null here.
     */
    public static final String CARTOONIZE_PAYMENT_SUCCEEDED = "cartoonize_payment_succeeded";
    public static final String COLORIZER_PAYMENT_SUCCEEDED = "Colorizer_payment_succeeded";
    public static final String UNBLUR_PAYMENT_SUCCEEDED = "Unblur_payment_succeeded";
    public static final String CONTRAST_PAYMENT_SUCCEEDED = "contrast_payment_succeeded";
    public static final String BGREMOVER_PAYMENT_SUCCEEDED = "bgremover_payment_succeeded";
    public static final String SCENE_PAYMENT_SUCCEEDED = "scene_payment_succeeded";
    public static final String PIXAR_PAYMENT_SUCCEEDED = "pixar_payment_succeeded";
    public static final String CORTOON_PAYMENT_SUCCEEDED = "cortoon_payment_succeeded";
    public static final String ANIMATE_PAYMENT_SUCCEEDED = "animate_payment_succeeded";
    public static final String EYES_PAYMENT_SUCCEEDED = "eyes_payment_succeeded";
    public static final String FRECKLES_PAYMENT_SUCCEEDED = "freckles_payment_succeeded";
    public static final String SKIN_PAYMENT_SUCCEEDED = "skin_payment_succeeded";
    public static final String STRETCH_PAYMENT_SUCCEEDED = "stretch_payment_succeeded";
    public static final String ANGEL_PAYMENT_SUCCEEDED = "angel_payment_succeeded";
    public static final String DEMON_PAYMENT_SUCCEEDED = "demon_payment_succeeded";
    public static final String IMAGEFLOW_PAYMENT_SUCCEEDED = "imageflow_payment_succeeded";
    public static final String DOLLYZOOM_PAYMENT_SUCCEEDED = "dollyzoom_payment_succeeded";
    //注册用户
    public static final String REGISTER_USER = "register_user";
    //会员标识
    public static final String MEMBER_LOGO = "member_logo";
    //消耗积分提示框
    public static final String MEMBER_TIPS = "Member_Tips";


    /**
     * getProcessEvent does not return this key; unlike the per-feature succeeded keys it carries
     * no feature prefix.
     */
    public static final String OVERALL_PAYMENT_SUCCEEDED = "overall_payment_succeeded";
    /**
     * Also outside the feature mapping, so sendEvent never emits it.
     */
    public static final String BACKSTAGE = "Backstage";//后台

    /**
     * Builds a new JSONObject on each call, holding one entry with action set to click, so a
     * caller that modifies the result never affects another call's object. sendEvent uses it for
     * the seven click types.
     */
    public static JSONObject getClickSubEvent() {
        JSONObject subEvent = new JSONObject();
        try {
            subEvent.put("action", "click");
        } catch (JSONException e) {
            // The exception is printed and swallowed, so the method always returns a non-null
            // object; if put had thrown, that object would lack the action entry.
            e.printStackTrace();
        }
        // Serialises as {"action":"click"} when sendEvent logs it.
        return subEvent;
    }

    /**
     * Same as getClickSubEvent but with action set to show; sendEvent uses it for the thirteen
     * EventType values not in its click list.
     */
    public static JSONObject getShowSubEvent() {
        JSONObject subEvent = new JSONObject();
        try {
            subEvent.put("action", "show");
        } catch (JSONException e) {
            // Printed and swallowed as in getClickSubEvent, so the caller still gets an object
            // back.
            e.printStackTrace();
        }
        // Serialises as {"action":"show"} in the sendEvent log line.
        return subEvent;
    }

    /**
     * Looks up the key for a feature code and event type and, when one exists, forwards and logs
     * it; unknown codes and unmapped pairs end silently with nothing sent or logged. A null
     * eventType makes getProcessEvent's inner switch throw NullPointerException for any listed
     * code, but an unlisted code returns null before that switch is reached.
     */
    public static void sendEvent(int feature, EventType eventType) {
        // Example lookups: (20, CUTTING_SHOW) gives null, (99, PAY_PAGE) gives null, and (13,
        // PAY_WEEK_START) gives "enhance_w_payment_connecttn".
        String event = getProcessEvent(feature, eventType);
        // Null means there is no mapping, so the whole send-and-log step is skipped.
        if (event != null) {
            JSONObject subEvent;
            // Seven types count as clicks: the home-page click, cutting confirm, the four payment
            // starts and the ad start. The other thirteen, covering shown pages, processing
            // outcomes, payment outcomes and album, get the show object. A new EventType lands in
            // the show branch unless it is added here.
            if (eventType == EventType.HOME_PROCESS_CLICK || eventType == EventType.CUTTING_CONFIRM
                    || eventType == EventType.PAY_WEEK_START || eventType == EventType.PAY_MONTH_START
                    || eventType == EventType.PAY_YEAR_START || eventType == EventType.PAY_ONE_TIME_START
                    || eventType == EventType.AD_START) {
                // Example: PAY_YEAR_START on feature 10 takes this branch, giving
                // "bgremover_y_payment_connecttn" with {"action":"click"}.
                subEvent = getClickSubEvent();
            } else {
                // Example: PROCESS_FAIL on feature 12 lands here, giving "photo_imageflow_fail"
                // with {"action":"show"}.
                subEvent = getShowSubEvent();
            }
            // Only the key string is passed here; the sub-event object chosen above appears in the
            // log line below.
            ParameterEvent.getEventParameter(event);
            // For sendEvent(13, PAY_WEEK_START) the message reads: sendEvent event =
            // enhance_w_payment_connecttn, subEvent = {"action":"click"}.
            Loger.e(TAG, "sendEvent event = " + event + ", subEvent = " + subEvent);
        }
    }

    /**
     * Resolves a key in two steps: the outer switch picks the feature block by its int code, and
     * the inner switch on eventType returns the matching constant. Nineteen codes are listed: 2,
     * 3, 5, 6, 7, 8, 10, 11, 12, 13, 17, 20, 21, 22, 23, 24, 25, 26 and 27. Every listed block
     * except 20 returns a key for all twenty EventType values; block 20 returns keys for ten and
     * null for the rest. Any other code, including 0 and negatives, hits default and returns null.
     */
    public static String getProcessEvent(int feature, EventType eventType) {
        // The cases are not in numeric order. Each block ends in a break so that a missing inner
        // match falls to the final return null; without it, control would run into the next
        // feature's switch and return that feature's key.
        switch (feature) {
            // Example: (13, ALBUM) returns "enhance_AIbum", and (13, PAY_ONE_TIME_SUCCESS) returns
            // "enhance_time_payment_succeeded".
            case 13: // enhance
                switch (eventType) {
                    // Unqualified and CustomEvent-qualified names refer to the same static fields
                    // inside this class, so the mixed style in these cases makes no difference.
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_ENHANCE;
                    // CUTTING_SHOW and CUTTING_CONFIRM map to two different keys: the plain
                    // cutting key, sent as show, and the _CUTTING_CONNECTTN key, sent as a click.
                    case CUTTING_SHOW:
                        return ENHANCE_CUTTING;
                    case CUTTING_CONFIRM:
                        return ENHANCE_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_ENHANCE_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_ENHANCE_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_ENHANCE_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.ENHANCE_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.ENHANCE_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.ENHANCE_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.ENHANCE_TIME_PAYMENT_CONNECTTN;
                    // PAY_FAIL and PAY_SUCCESS have no period letter in their keys, unlike the W,
                    // M, Y and TIME start and success types.
                    case PAY_FAIL:
                        return CustomEvent.ENHANCE_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.ENHANCE_PAYMENT_SUCCEEDED;
                    // AD_START maps to the ad connecttn key, one of the click types in sendEvent.
                    case AD_START:
                        return CustomEvent.ENHANCE_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.ENHANCE_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.ENHANCE_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.ENHANCE_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.ENHANCE_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.ENHANCE_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.ENHANCE_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.ENHANCE_TIME_PAYMENT_SUCCEEDED;
                }
                // Reached only for an EventType this inner switch does not list, which cannot
                // happen with the current twenty values; the method would then end at the final
                // return null.
                break;
            // Feature 6 uses the "cartoonize" keys; for example, (6, PROCESS_SUCCESS) returns
            // "photo_cartoonize_success".
            case 6: // cartoonize
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_CARTOONIZE;
                    case CUTTING_SHOW:
                        return CARTOONIZE_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.CARTOONIZE_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_CARTOONIZE_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_CARTOONIZE_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_CARTOONIZE_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.CARTOONIZE_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.CARTOONIZE_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.CARTOONIZE_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.CARTOONIZE_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.CARTOONIZE_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.CARTOONIZE_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.CARTOONIZE_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.CARTOONIZE_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.CARTOONIZE_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.CARTOONIZE_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.CARTOONIZE_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.CARTOONIZE_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.CARTOONIZE_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.CARTOONIZE_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 22 returns the capital-U Unblur keys; for example, (22, CUTTING_CONFIRM)
            // returns "Unblur_cutting_connecttn".
            case 22: // unblur
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_UNBLUR;
                    case CUTTING_SHOW:
                        return UNBLUR_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.UNBLUR_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_UNBLUR_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_UNBLUR_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_UNBLUR_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.UNBLUR_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.UNBLUR_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.UNBLUR_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.UNBLUR_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.UNBLUR_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.UNBLUR_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.UNBLUR_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.UNBLUR_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.UNBLUR_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.UNBLUR_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.UNBLUR_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.UNBLUR_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.UNBLUR_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.UNBLUR_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 17 returns the capital-C Colorizer keys; for example, (17, AD_START) returns
            // "Colorizer_ad_payment_connecttn". Its demo and suggest keys are never returned.
            case 17: // colorizer
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_COLORIZER;
                    case CUTTING_SHOW:
                        return COLORIZER_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.COLORIZER_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_COLORIZER_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_COLORIZER_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_COLORIZER_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.COLORIZER_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.COLORIZER_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.COLORIZER_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.COLORIZER_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.COLORIZER_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.COLORIZER_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.COLORIZER_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.COLORIZER_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.COLORIZER_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.COLORIZER_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.COLORIZER_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.COLORIZER_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.COLORIZER_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.COLORIZER_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 7 mixes prefixes: (7, HOME_PROCESS_CLICK) returns "homepg_photo_contras" and
            // (7, CUTTING_SHOW) returns "contras_cutting", while (7, PAY_PAGE) returns
            // "contrast_pay_pape".
            case 7: // contrast
                switch (eventType) {
                    // Returns the "contras" home-page key.
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_CONTRAS;
                    case CUTTING_SHOW:
                        return CONTRAS_CUTTING;
                    // Cutting confirm also uses "contras", so the contrast cutting pair shares the
                    // shorter prefix.
                    case CUTTING_CONFIRM:
                        return CustomEvent.CONTRAS_CUTTING_CONNECTTN;
                    // The processing outcomes switch back to the full "contrast" spelling.
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_CONTRAST_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_CONTRAST_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_CONTRAST_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.CONTRAST_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.CONTRAST_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.CONTRAST_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.CONTRAST_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.CONTRAST_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.CONTRAST_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.CONTRAST_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.CONTRAST_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.CONTRAST_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.CONTRAST_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.CONTRAST_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.CONTRAST_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.CONTRAST_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.CONTRAST_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 10; for example, (10, CLOSE_PAY_PAGE) returns "bgremover_close_pay_pape".
            case 10: // bgremover
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_BGREMOVER;
                    case CUTTING_SHOW:
                        return BGREMOVER_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.BGREMOVER_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_BGREMOVER_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_BGREMOVER_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_BGREMOVER_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.BGREMOVER_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.BGREMOVER_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.BGREMOVER_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.BGREMOVER_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.BGREMOVER_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.BGREMOVER_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.BGREMOVER_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.BGREMOVER_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.BGREMOVER_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.BGREMOVER_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.BGREMOVER_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.BGREMOVER_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.BGREMOVER_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.BGREMOVER_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 21; for example, (21, PAY_MONTH_SUCCESS) returns
            // "scene_m_payment_succeeded".
            case 21: // scene
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_SCENE;
                    case CUTTING_SHOW:
                        return SCENE_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.SCENE_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_SCENE_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_SCENE_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_SCENE_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.SCENE_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.SCENE_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.SCENE_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.SCENE_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.SCENE_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.SCENE_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.SCENE_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.SCENE_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.SCENE_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.SCENE_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.SCENE_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.SCENE_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.SCENE_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.SCENE_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 24; for example, (24, PAY_FAIL) returns "pixar_payment_fail".
            case 24: // pixar
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_PIXAR;
                    case CUTTING_SHOW:
                        return PIXAR_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.PIXAR_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_PIXAR_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_PIXAR_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_PIXAR_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.PIXAR_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.PIXAR_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.PIXAR_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.PIXAR_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.PIXAR_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.PIXAR_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.PIXAR_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.PIXAR_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.PIXAR_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.PIXAR_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.PIXAR_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.PIXAR_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.PIXAR_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.PIXAR_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 25 pairs "3dcortoon" keys for the home click and processing outcomes with
            // "cortoon_" keys for cutting, payment, ad and album. For example, (25,
            // PROCESS_SUCCESS) returns "photo_3dcortoon_success", while (25, ALBUM) returns
            // "cortoon_AIbum".
            case 25: // 3D cartoon
                switch (eventType) {
                    // The home click for feature 25 returns the "3dcortoon" key.
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_3DCORTOON;
                    case CUTTING_SHOW:
                        // Cutting show switches to the "cortoon_" prefix.
                        return CORTOON_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.CORTOON_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_3DCORTOON_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_3DCORTOON_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_3DCORTOON_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.CORTOON_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.CORTOON_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.CORTOON_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.CORTOON_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.CORTOON_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.CORTOON_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.CORTOON_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.CORTOON_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.CORTOON_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.CORTOON_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.CORTOON_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.CORTOON_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.CORTOON_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.CORTOON_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 23 returns "eanimate" keys for the home click, cutting show and cutting
            // confirm, and "animate" keys everywhere else. For example, (23, CUTTING_SHOW) returns
            // "eanimate_cutting", while (23, PROCESS_FAIL) returns "photo_animate_fail".
            case 23: // animate
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_EANIMATE;
                    case CUTTING_SHOW:
                        // Cutting show keeps the leading e, as does the confirm key in the next
                        // case.
                        return EANIMATE_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.EANIMATE_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        // The outcome keys drop the leading e.
                        return CustomEvent.PHOTO_ANIMATE_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_ANIMATE_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_ANIMATE_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.ANIMATE_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.ANIMATE_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.ANIMATE_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.ANIMATE_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.ANIMATE_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.ANIMATE_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.ANIMATE_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.ANIMATE_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.ANIMATE_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.ANIMATE_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.ANIMATE_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.ANIMATE_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.ANIMATE_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.ANIMATE_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 5; for example, (5, PAY_ONE_TIME_START) returns
            // "eyes_time_payment_connecttn", which is sent as a click.
            case 5: // eyes
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_EYES;
                    case CUTTING_SHOW:
                        return EYES_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.EYES_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_EYES_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_EYES_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_EYES_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.EYES_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.EYES_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.EYES_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.EYES_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.EYES_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.EYES_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.EYES_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.EYES_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.EYES_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.EYES_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.EYES_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.EYES_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.EYES_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.EYES_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 3; for example, (3, PROCESS_TIMEOUT) returns "photo_freckles_overtime".
            case 3: // freckles
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_FRECKLES;
                    case CUTTING_SHOW:
                        return FRECKLES_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.FRECKLES_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_FRECKLES_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_FRECKLES_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_FRECKLES_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.FRECKLES_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.FRECKLES_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.FRECKLES_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.FRECKLES_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.FRECKLES_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.FRECKLES_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.FRECKLES_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.FRECKLES_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.FRECKLES_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.FRECKLES_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.FRECKLES_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.FRECKLES_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.FRECKLES_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.FRECKLES_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 2; for example, (2, PAY_SUCCESS) returns "skin_payment_succeeded".
            case 2: // skin
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_SKIN;
                    case CUTTING_SHOW:
                        return SKIN_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.SKIN_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_SKIN_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_SKIN_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_SKIN_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.SKIN_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.SKIN_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.SKIN_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.SKIN_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.SKIN_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.SKIN_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.SKIN_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.SKIN_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.SKIN_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.SKIN_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.SKIN_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.SKIN_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.SKIN_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.SKIN_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 20 lists all twenty types, but ten of them only break: cutting show and
            // confirm, the four payment starts, PAY_FAIL, PAY_SUCCESS, AD_START and
            // PAY_ONE_TIME_SUCCESS. Each break leaves the inner switch, the outer break follows,
            // and the method returns null, so sendEvent emits nothing for those pairs. The
            // remaining ten types return HD keys.
            case 20: // HD amplification
                switch (eventType) {
                    // Returns the "homepg_HD_Amplifcatian" key rather than a homepg_photo_ key.
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_HD_AMPLIFCATIAN;
                    // This break exits only the inner switch; control reaches the outer break and
                    // then return null.
                    case CUTTING_SHOW:
                        break;
                    case CUTTING_CONFIRM:
                        break;
                    case PROCESS_SUCCESS:
                        // Success, timeout and fail each return their HD outcome key, which is
                        // sent with the show object.
                        return CustomEvent.PHOTO_HD_AMPLIFCATIAN_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_HD_AMPLIFCATIAN_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_HD_AMPLIFCATIAN_FAIL;
                    // All four payment-start types break, so no click event is ever emitted for
                    // feature-20 payment starts; the HD_AMPLIFCATIAN_PAYMENT_CONNECTTN constant is
                    // not returned here.
                    case PAY_WEEK_START:
                        break;
                    case PAY_MONTH_START:
                        break;
                    case PAY_YEAR_START:
                        break;
                    case PAY_ONE_TIME_START:
                        break;
                    // PAY_FAIL and PAY_SUCCESS give null for feature 20; the
                    // HD_AMPLIFCATIAN_PAYMENT_SUCCEEDED constant is not one of the returned keys.
                    case PAY_FAIL:
                        break;
                    case PAY_SUCCESS:
                        break;
                    // AD_START also gives null, since there is no HD ad key.
                    case AD_START:
                        break;
                    // Example: (20, ALBUM) returns "HD_Amplifcatian_AIbum", which is sent with the
                    // show object.
                    case ALBUM:
                        return CustomEvent.HD_AMPLIFCATIAN_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.HD_AMPLIFCATIAN_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.HD_AMPLIFCATIAN_PAY_PAPE;
                    // Week, month and year success map to HD keys, while the one-time success
                    // below returns null; there is no HD TIME succeeded constant.
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.HD_AMPLIFCATIAN_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.HD_AMPLIFCATIAN_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.HD_AMPLIFCATIAN_Y_PAYMENT_SUCCEEDED;
                    // Gives null, like the other breaks in this block.
                    case PAY_ONE_TIME_SUCCESS:
                        break;
                }
                // This is also the exit for the ten null pairs of feature 20, which lead to the
                // final return null.
                break;
            // Feature 8; for example, (8, PAY_WEEK_START) returns "stretch_w_payment_connecttn".
            case 8: // stretch
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_STRETCH;
                    case CUTTING_SHOW:
                        return STRETCH_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.STRETCH_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_STRETCH_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_STRETCH_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_STRETCH_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.STRETCH_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.STRETCH_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.STRETCH_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.STRETCH_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.STRETCH_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.STRETCH_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.STRETCH_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.STRETCH_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.STRETCH_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.STRETCH_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.STRETCH_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.STRETCH_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.STRETCH_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.STRETCH_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 26; for example, (26, PAY_YEAR_SUCCESS) returns "angel_y_payment_succeeded".
            case 26: // angel
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_ANGEL;
                    case CUTTING_SHOW:
                        return ANGEL_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.ANGEL_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_ANGEL_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_ANGEL_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_ANGEL_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.ANGEL_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.ANGEL_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.ANGEL_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.ANGEL_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.ANGEL_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.ANGEL_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.ANGEL_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.ANGEL_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.ANGEL_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.ANGEL_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.ANGEL_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.ANGEL_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.ANGEL_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.ANGEL_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 27; for example, (27, CUTTING_CONFIRM) returns "demon_cutting_connecttn",
            // which is sent as a click.
            case 27: // demon
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_DEMON;
                    case CUTTING_SHOW:
                        return DEMON_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.DEMON_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_DEMON_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_DEMON_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_DEMON_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.DEMON_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.DEMON_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.DEMON_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.DEMON_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.DEMON_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.DEMON_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.DEMON_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.DEMON_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.DEMON_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.DEMON_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.DEMON_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.DEMON_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.DEMON_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.DEMON_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 11; for example, (11, HOME_PROCESS_CLICK) returns "homepg_photo_dollyzoom".
            case 11: // dolly zoom
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_DOLLYZOOM;
                    case CUTTING_SHOW:
                        return DOLLYZOOM_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.DOLLYZOOM_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_DOLLYZOOM_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_DOLLYZOOM_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_DOLLYZOOM_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.DOLLYZOOM_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.DOLLYZOOM_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.DOLLYZOOM_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.DOLLYZOOM_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.DOLLYZOOM_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.DOLLYZOOM_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.DOLLYZOOM_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.DOLLYZOOM_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.DOLLYZOOM_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.DOLLYZOOM_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.DOLLYZOOM_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.DOLLYZOOM_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.DOLLYZOOM_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.DOLLYZOOM_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Feature 12; for example, (12, PROCESS_FAIL) returns "photo_imageflow_fail", which is
            // sent with the show object.
            case 12: // image flow
                switch (eventType) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_IMAGEFLOW;
                    case CUTTING_SHOW:
                        return IMAGEFLOW_CUTTING;
                    case CUTTING_CONFIRM:
                        return CustomEvent.IMAGEFLOW_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return CustomEvent.PHOTO_IMAGEFLOW_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return CustomEvent.PHOTO_IMAGEFLOW_OVERTIME;
                    case PROCESS_FAIL:
                        return CustomEvent.PHOTO_IMAGEFLOW_FAIL;
                    case PAY_WEEK_START:
                        return CustomEvent.IMAGEFLOW_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CustomEvent.IMAGEFLOW_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CustomEvent.IMAGEFLOW_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CustomEvent.IMAGEFLOW_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CustomEvent.IMAGEFLOW_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CustomEvent.IMAGEFLOW_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CustomEvent.IMAGEFLOW_AD_PAYMENT_CONNECTTN;
                    case ALBUM:
                        return CustomEvent.IMAGEFLOW_AIBUM;
                    case CLOSE_PAY_PAGE:
                        return CustomEvent.IMAGEFLOW_CLOSE_PAY_PAPE;
                    case PAY_PAGE:
                        return CustomEvent.IMAGEFLOW_PAY_PAPE;
                    case PAY_WEEK_SUCCESS:
                        return CustomEvent.IMAGEFLOW_W_PAYMENT_SUCCEEDED;
                    case PAY_MONTH_SUCCESS:
                        return CustomEvent.IMAGEFLOW_M_PAYMENT_SUCCEEDED;
                    case PAY_YEAR_SUCCESS:
                        return CustomEvent.IMAGEFLOW_Y_PAYMENT_SUCCEEDED;
                    case PAY_ONE_TIME_SUCCESS:
                        return CustomEvent.IMAGEFLOW_TIME_PAYMENT_SUCCEEDED;
                }
                break;
            // Any code not listed above, such as 1, 4, 9 or 14, lands here and the method returns
            // null without inspecting eventType, so a null eventType does not throw for these
            // codes.
            default:
                break;
        }
        // Shared null result for unknown codes, the unmapped feature-20 pairs and the end of any
        // full inner switch should the enum grow; sendEvent treats it as send nothing.
        return null;
    }

    /**
     * The twenty event kinds getProcessEvent switches on. The switches match by constant name, so
     * reordering these does not change any mapping. Adding one means adding a case to each feature
     * block, since otherwise that block returns null, and, if it should count as a click, adding
     * it to the list in sendEvent.
     */
    public enum EventType {
        /**
         * Maps to a homepg key and is sent as a click.
         */
        HOME_PROCESS_CLICK,
        /**
         * Maps to the plain cutting key, sent as show; gives null for feature 20.
         */
        CUTTING_SHOW,
        /**
         * Maps to the _CUTTING_CONNECTTN key, sent as a click; gives null for feature 20.
         */
        CUTTING_CONFIRM,
        /**
         * PROCESS_SUCCESS, PROCESS_TIMEOUT and PROCESS_FAIL map to the photo_ keys ending in
         * success, overtime and fail, all sent as show.
         */
        PROCESS_SUCCESS,
        PROCESS_TIMEOUT,
        PROCESS_FAIL,
        /**
         * The four start types map to the W, M, Y and TIME connecttn keys and are sent as clicks;
         * all four give null for feature 20.
         */
        PAY_WEEK_START,
        PAY_MONTH_START,
        PAY_YEAR_START,
        PAY_ONE_TIME_START,
        /**
         * Maps to the _payment_fail key, sent as show.
         */
        PAY_FAIL,
        /**
         * Maps to the _payment_succeeded key with no period letter, separate from the four
         * per-period success types below.
         */
        PAY_SUCCESS,
        /**
         * Maps to the _ad_payment_connecttn key and is sent as a click.
         */
        AD_START,
        /**
         * Maps to the _AIbum key, never to the demo or suggest variants.
         */
        ALBUM,
        /**
         * PAY_PAGE comes before CLOSE_PAY_PAGE here while the switches list them the other way
         * round; the order does not matter to a switch on enum names.
         */
        PAY_PAGE,
        CLOSE_PAY_PAGE,
        /**
         * The four success types map to the W, M, Y and TIME succeeded keys, sent as show; feature
         * 20 maps the first three and returns null for one-time.
         */
        PAY_WEEK_SUCCESS,
        PAY_MONTH_SUCCESS,
        PAY_YEAR_SUCCESS,
        PAY_ONE_TIME_SUCCESS
    }
}
