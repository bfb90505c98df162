// The embedded browser's settings: the search engine from the app config and the VIP callbacks the app hands it.
package acr.browser.lightning.constant;

import com.selvavio.cloud.television.bean.config.SearchConfigRespVO;

public class BrowserUserModel {
    public interface BrowserActivityCallback {
        int onStart();

        void onVip();

        boolean isVip();
    }

    private static final BrowserUserModel INSTANCE = new BrowserUserModel();
    private SearchConfigRespVO searchConfigRespVO;
    private BrowserActivityCallback browserActivityCallback;

    public static BrowserUserModel getInstance() { return INSTANCE; }

    public SearchConfigRespVO getSearchConfigRespVO() { return searchConfigRespVO; }

    public void setSearchConfigRespVO(SearchConfigRespVO searchConfigRespVO) { this.searchConfigRespVO = searchConfigRespVO; }

    public BrowserActivityCallback getBrowserActivityCallback() { return browserActivityCallback; }

    public void setBrowserActivityCallback(BrowserActivityCallback callback) { browserActivityCallback = callback; }
}
