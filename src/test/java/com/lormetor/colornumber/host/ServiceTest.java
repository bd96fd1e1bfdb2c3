package com.lormetor.colornumber.host;

import com.lormetor.colornumber.model.Categoty;
import com.lormetor.colornumber.model.ImageDownload;
import com.lormetor.colornumber.tools.DownLoadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.WithBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest extends WithBackend {
    @Test
    public void categoriesThenTheirPicturesArriveAndDownload() throws Exception {
        Service service = new Retrofit.Builder()
                .baseUrl(System.getProperty("pokezz.colorpixel.url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Service.class);

        List<Categoty> categories = service.getCategories().execute().body().getData();
        assertEquals(2, categories.size());
        assertEquals("Flowers", categories.get(1).getName());
        assertTrue(categories.get(1).getLink_image().startsWith(backend.url()));

        List<ImageDownload> pictures = service.getImageFromCategory(categories.get(1).getId()).execute().body().getData();
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(0).getFilename().endsWith("/flower_rose.png"));

        CompletableFuture<byte[]> download = new CompletableFuture<>();
        DownLoadUtils.downloadPageDetail(pictures.get(0).getFilename(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                download.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                download.complete(response.isSuccessful() ? response.body().bytes() : new byte[0]);
            }
        });
        byte[] png = download.get(10, TimeUnit.SECONDS);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }
}
