package com.belvetec.ekitap.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belvetec.ekitap.Await;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Constants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import restservice.RestService;

@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startService() {
        RestService.start();
    }

    @Test
    public void signInStoresTheMemberAndReportsOnlyAfterTheRebateList() {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.init(context);
        List<String> pathsAtResult = new ArrayList<>();
        viewModel.dataError.observeForever(result -> {
            for (RestService.Seen seen : RestService.seen()) {
                pathsAtResult.add(seen.path);
            }
        });

        viewModel.getLoginFromApi("ayse@ornek.test", "Okuma.2024");
        Await.until(() -> viewModel.dataError.getValue() != null);

        assertTrue(viewModel.dataError.getValue().getSuccess());
        assertEquals("Member/BookRebateGet", pathsAtResult.get(pathsAtResult.size() - 1));
        assertEquals("ayse@ornek.test", new BookRepository(context).getUser().getEmail());
        assertEquals(Constants.getInstance().userLoginResponse.getAuthToken(), Credential.getInstance().getAccessToken());
        assertEquals("Okuma.2024", Credential.getInstance().getPassword());
        assertFalse(viewModel.dataLoading.getValue());
    }

    @Test
    public void wrongPasswordPostsTheServiceMessage() {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.init(context);

        viewModel.getLoginFromApi("ayse@ornek.test", "Yanlis.2024");
        Await.until(() -> viewModel.dataError.getValue() != null);

        ViewResult result = viewModel.dataError.getValue();
        assertFalse(result.getSuccess());
        assertTrue(result.getMessage(), result.getMessage().length() > 0);
        assertEquals("wrongcredentials", result.getKey());
    }
}
