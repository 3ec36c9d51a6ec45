/*
 * Builds the current user's downloaded-book list entirely from local storage, with no network
 * call. getResultData reads every offline record from BookRepository and takes the user id from
 * the in-memory login result, or else from the stored user. It keeps only records whose file still
 * exists and whose user id matches, copying each into a BookLongModel with tags parsed from a
 * stored JSON string. The work runs synchronously on the calling thread, and dataError is never
 * written.
 */
package com.belvetec.ekitap.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.model.BookLongModel;
import com.belvetec.ekitap.client.model.BookTagModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.model.realm.OfflineBookModel;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.Utils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDownloadsViewModel extends ViewModel {

    public final MutableLiveData<List<BookLongModel>> dataResultData;
    public final MutableLiveData<ViewResult> dataError;
    public final MutableLiveData<Boolean> dataLoading;

    public MyDownloadsViewModel() {
        dataResultData = new MutableLiveData<>();
        dataError = new MutableLiveData<>();
        dataLoading = new MutableLiveData<>();
    }


    public void getResultData(Context context) {
        dataLoading.setValue(true);
        BookRepository bookRepository = new BookRepository(context);
        List<OfflineBookModel> offlineBookModelList = bookRepository.getAllOfflineBooks();
        // If neither source yields an id, userId stays null and no record can match, because
        // records with a null user id are skipped; the result is then an empty list.
        String userId = null;
        if (Constants.getInstance().userLoginResponse != null && Constants.getInstance().userLoginResponse.getId() != null) {
            userId = Constants.getInstance().userLoginResponse.getId();
        } else {
            if (bookRepository.getUser() != null)
                userId = bookRepository.getUser().getId();
        }
        List<BookLongModel> tempData = new ArrayList<>();
        for (OfflineBookModel bookModel : offlineBookModelList) {
            if (Utils.isFileExist(bookModel.getBookPath()) && bookModel.getUserId() != null && bookModel.getUserId().equals(userId)) {
                BookLongModel dataModel = new BookLongModel();
                dataModel.setId(bookModel.getId());
                dataModel.setDownloadId(bookModel.getDownloadId());
                dataModel.setName(bookModel.getName());
                dataModel.setImage(bookModel.getImage());
                dataModel.setPublisherName(bookModel.getPublisherName());
                dataModel.setLanguageName(bookModel.getLanguageName());
                List<BookTagModel> tags = new ArrayList<>();
                try {
                    // Each array element is turned back into a string and mapped by Jackson into a
                    // BookTagModel, with a new ObjectMapper made for each element.
                    JSONArray tagsArray = new JSONArray(bookModel.getTagsJsonString());
                    for (int i = 0; i < tagsArray.length(); i++) {
                        JSONObject obj = tagsArray.getJSONObject(i);
                        BookTagModel tagModel = new ObjectMapper().readValue(obj.toString(), BookTagModel.class);
                        tags.add(tagModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dataModel.setTags(tags);
                tempData.add(dataModel);
            }
        }
        dataResultData.setValue(tempData);
        dataLoading.setValue(false);
    }
}
