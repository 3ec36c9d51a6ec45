/*
 * Checks, as a signed-in member, that each contract button on the profile tab opens a contract
 * page filled from the service. The page must show the expected title and text, and the text must
 * carry an image from the service's images folder. The back button must then close the page.
 */
package com.belvetec.ekitap.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.ui.fragment.ProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import restservice.RestService;

/** The contract pages that the profile tab opens. */
public class ContractTest extends AppTest {

    @Test
    public void eachContractShowsTheServiceTextWithItsImage() throws Exception {
        signIn(MEMBER, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_profile);
        await(() -> main.profileFragment.isVisible());
        ProfileFragment profile = (ProfileFragment) main.profileFragment;

        // Each row holds the contract type, the expected title, the start of the text and the
        // image file name without .png. The type only chooses which button is clicked.
        String[][] contracts = {{"USER_AGREEMENT", "Gizlilik Sözleşmesi", "Üyelik Sözleşmesi", "contract"},
                {"KVKK", "Kişisel Verilerin Korunma Kanunu", "Gizlilik Politikası", "policy"}};
        for (String[] contract : contracts) {
            (contract[0].equals("KVKK") ? profile.binding.btnPrivacyPolicy : profile.binding.btnProtect).performClick();
            ContractActivity page = next(main, ContractActivity.class);
            TextView title = page.findViewById(R.id.tv_title);
            TextView text = page.findViewById(R.id.tv_desc);
            // The title is awaited before the text is read, so the checks below see the page after
            // the service's reply has filled it.
            await(() -> title.getText().toString().equals(contract[1]));

            assertTrue(text.getText().toString().startsWith(contract[2]));
            // Takes the first ImageSpan in the text. The index throws if the text holds no image,
            // which fails the test.
            ImageSpan image = ((Spanned) text.getText()).getSpans(0, text.length(), ImageSpan.class)[0];
            assertEquals(RestService.baseUrl() + "images/" + contract[3] + ".png", image.getSource());
            await(() -> image.getDrawable().getBounds().height() > 0);

            page.findViewById(R.id.iv_back).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
