/*
 * Checks LoginViewModel's sign-in through getLoginFromApi. Each test inits a view model with the
 * context, starts the sign-in, waits until dataError holds a result, then checks that result. The
 * first test also checks what BookRepository, Credential and Constants hold afterwards, and the
 * order of requests seen by RestService. The other two cover a wrong password and a network whose
 * DNS always fails.
 */
package com.belvetec.ekitap.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.AccessTokenData;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Constants;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import restservice.RestService;

public class LoginViewModelTest extends AppTest {

    @Test
    public void signInStoresTheMemberInPlaceOfAnEarlierOneAndReportsOnlyAfterTheRebateList() {
        // An earlier user is stored first, so the test can show that signing in replaces it.
        new BookRepository(context).insertUser(new AccessTokenData().id("earlier").email("eski@ornek.test"));
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.init(context);
        List<String> pathsAtResult = new ArrayList<>();
        // Copies the request paths RestService has seen at the moment a result is posted, so their
        // order shows which request came last before the report.
        viewModel.dataError.observeForever(result -> {
            for (RestService.Seen seen : RestService.seen()) {
                pathsAtResult.add(seen.path);
            }
        });

        viewModel.getLoginFromApi(MEMBER, PASSWORD);
        await(() -> viewModel.dataError.getValue() != null);

        assertTrue(viewModel.dataError.getValue().getSuccess());
        // The result must come only after the rebate list request.
        assertEquals("Member/BookRebateGet", pathsAtResult.get(pathsAtResult.size() - 1));
        assertEquals(MEMBER, new BookRepository(context).getUser().getEmail());
        // The credential's token must match the one kept in Constants' login response.
        assertEquals(Constants.getInstance().userLoginResponse.getAuthToken(), Credential.getInstance().getAccessToken());
        assertEquals(PASSWORD, Credential.getInstance().getPassword());
        assertFalse(viewModel.dataLoading.getValue());
    }

    @Test
    public void wrongPasswordPostsTheServiceMessage() {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.init(context);

        viewModel.getLoginFromApi(MEMBER, "Yanlis.2024");
        await(() -> viewModel.dataError.getValue() != null);

        ViewResult result = viewModel.dataError.getValue();
        assertFalse(result.getSuccess());
        assertTrue(result.getMessage(), result.getMessage().length() > 0);
        assertEquals("wrongcredentials", result.getKey());
    }

    @Test
    public void withoutANetworkTheMissingConnectionIsShownAndLoadingEnds() throws Exception {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.init(context);
        ApiClient noNetwork = new ApiClient(false);
        // Every host lookup throws UnknownHostException, so each call fails before any connection
        // is made.
        noNetwork.getOkBuilder().dns(host -> {
            throw new UnknownHostException(host);
        });
        // mUserApi is set after init, so the sign-in goes through the failing client.
        Field api = LoginViewModel.class.getDeclaredField("mUserApi");
        api.setAccessible(true);
        api.set(viewModel, noNetwork.createService(UserApi.class));

        viewModel.getLoginFromApi(MEMBER, PASSWORD);
        await(() -> viewModel.dataError.getValue() != null);

        assertEquals("İnternet Bağlantısı Bulunamadı!", viewModel.dataError.getValue().getMessage());
        assertFalse(viewModel.dataLoading.getValue());
    }
}
