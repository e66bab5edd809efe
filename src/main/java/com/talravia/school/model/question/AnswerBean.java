/*
 * Holds an answer's id, name, value and image string and moves them across Android Parcels. The
 * protected constructor and CREATOR rebuild what writeToParcel wrote.
 */
package com.talravia.school.model.question;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerBean implements Parcelable {

    private int id;
    private String answerName;
    private int answerValue;
    private String answerImg;

    /**
     * Reads int, string, int, string in the same order writeToParcel writes them. Changing the
     * order, or adding a field on one side only, shifts every later value.
     */
    protected AnswerBean(Parcel in) {
        id = in.readInt();
        answerName = in.readString();
        answerValue = in.readInt();
        answerImg = in.readString();
    }

    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel in) {
            return new AnswerBean(in);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(answerName);
        dest.writeInt(answerValue);
        dest.writeString(answerImg);
    }
}
