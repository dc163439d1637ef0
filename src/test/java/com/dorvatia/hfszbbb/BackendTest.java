/*
 * Runs against the test backend that TestSupport starts once for the class. It records a comment
 * scene for id "101" through HttpUtils, then asks MyApplication for the delay flag and expects the
 * recorded comment to have turned it on. Both calls answer asynchronously, so every answer,
 * success or error, goes into one shared list and the test waits for the list to grow before
 * reading the new entry.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dorvatia.hfszbbb.marketUtil.BaseResult;
import com.dorvatia.hfszbbb.marketUtil.HttpUtils;
import com.dorvatia.hfszbbb.marketUtil.IsDelayEntity;
import com.dorvatia.hfszbbb.util.GsonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @BeforeClass
    public static void backend() {
        TestSupport.startBackend();
    }

    @Test
    public void recordedCommentTurnsTheCommentStatusOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> answers = new ArrayList<>();
        HttpUtils.getInstance().sceneSave(activity, "101", new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A reply that is not JSON of BaseResult's shape becomes null here, and reading
                // its code below would then fail the test.
                answers.add(GsonUtils.stringToObject(result, BaseResult.class));
            }

            @Override
            public void onError(Throwable ex) {
                answers.add(ex);
            }
        });
        // Waiting for exactly one entry keeps the second call from starting before the save has
        // answered.
        TestSupport.waitUntil(() -> answers.size() == 1);
        assertEquals(0, ((BaseResult) answers.get(0)).getCode());

        MyApplication.getInstance().getIsDelay(activity, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                answers.add(isDelayEntity.getData());
            }

            @Override
            public void onError(Throwable ex) {
                answers.add(ex);
            }
        });
        TestSupport.waitUntil(() -> answers.size() == 2);
        // An error lands as a Throwable and fails this equality; only a successful reply adds the
        // boolean data.
        assertEquals(true, answers.get(1));
    }
}
