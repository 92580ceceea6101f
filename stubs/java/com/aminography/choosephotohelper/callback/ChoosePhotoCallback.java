// Stand-in for ChoosePhotoHelper (com.aminography.choosephotohelper.callback.ChoosePhotoCallback); not served by Maven Central.
package com.aminography.choosephotohelper.callback;

public interface ChoosePhotoCallback<T> {
    void onChoose(T photo);
}
