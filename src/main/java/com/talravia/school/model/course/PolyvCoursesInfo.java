/*
 * Models one page of a course-list reply: status fields at the top, a Data page with paging
 * counters and a list of Course entries, and string codes for course type, free flag and listing
 * type. Course can cross Android component boundaries through Parcel. writeToParcel and CREATOR
 * carry only seven of its fifteen fields, so a course rebuilt from a Parcel has the other eight at
 * null, 0 or 0.0f. Data is a non-static inner class, so each instance is tied to an enclosing
 * PolyvCoursesInfo.
 */
package com.talravia.school.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 保利威 课程
 */
public class PolyvCoursesInfo {

    public static final String COURSE_TYPE_VOD = "VOD";
    //直播
    public static final String COURSE_TYP_LIVE = "LIVE";

    /**
     * Free-flag codes are single-letter Strings of the same type as Course.is_free. Test them with
     * equals, as in IS_FREE_YES.equals(course.is_free), which returns false rather than throwing
     * when is_free is null.
     */
    public static final String IS_FREE_YES = "Y";

    public static final String IS_FREE_NO = "N";
    /*默认*/
    public static final String TYPE_DEFAULT = "DEFAULT";
    /*推荐*/
    public static final String TYPE_RECOMMEND = "RECOMMEND";
    /*最热门的*/
    public static final String TYPE_POPULAR = "POPULAR";

    /**
     * Stays null if never set; toString then prints data=null instead of failing.
     */
    public Data data;

    public String message;

    public String status;

    public int code;

    @Override
    public String toString() {
        return "PolyvCoursesInfo{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", code=" + code +
                '}';
    }

    /**
     * Being non-static, Data needs an enclosing instance to be created, as in outer.new Data(),
     * and it keeps a hidden reference to that instance.
     */
    public class Data {

        public int course_size;

        public int page_size;

        public int next_page_number;

        public boolean is_last_page;

        public List<Course> courses;

        public int total_items;

        public boolean has_next_page;

        public boolean is_first_page;

        public int page_number;

        public int total_pages;

        public String school_id;

        public boolean has_pre_page;

        @Override
        public String toString() {
            // Prints course_size near the end rather than in field order. courses is expanded
            // through List.toString, which calls each Course.toString, so a long list yields a
            // long string.
            return "Data{" +
                    "page_size=" + page_size +
                    ", next_page_number=" + next_page_number +
                    ", is_last_page=" + is_last_page +
                    ", courses=" + courses +
                    ", total_items=" + total_items +
                    ", has_next_page=" + has_next_page +
                    ", is_first_page=" + is_first_page +
                    ", page_number=" + page_number +
                    ", total_pages=" + total_pages +
                    ", course_size=" + course_size +
                    ", school_id='" + school_id + '\'' +
                    ", has_pre_page=" + has_pre_page +
                    '}';
        }
    }

    /**
     * Static nested, so a Course can be built on its own, as CREATOR does with new Course().
     */
    public static class Course implements Parcelable {

        public String summary;

        public int avg_rating;

        public String cover_image;

        public int review_count;

        public String keyword;

        public String category_id;

        public String title;

        public float price;

        public String is_free_vip;

        public int validity;

        public int student_count;

        public String subtitle;

        public String course_id;

        public String course_type;

        public String is_free;

        @Override
        public String toString() {
            return "Course{" +
                    "summary='" + summary + '\'' +
                    ", avg_rating=" + avg_rating +
                    ", cover_image='" + cover_image + '\'' +
                    ", review_count=" + review_count +
                    ", keyword='" + keyword + '\'' +
                    ", category_id='" + category_id + '\'' +
                    ", title='" + title + '\'' +
                    ", price=" + price +
                    ", is_free_vip='" + is_free_vip + '\'' +
                    ", validity=" + validity +
                    ", student_count=" + student_count +
                    ", subtitle='" + subtitle + '\'' +
                    ", course_id='" + course_id + '\'' +
                    ", course_type='" + course_type + '\'' +
                    ", is_free='" + is_free + '\'' +
                    '}';
        }

        /**
         * Reads values in exactly the order writeToParcel writes them: course_id, summary, title,
         * is_free, price, student_count, cover_image. Changing the order or adding a field on one
         * side only shifts every later read onto the wrong value.
         */
        public static final Parcelable.Creator<Course> CREATOR = new Parcelable.Creator<Course>() {
            public Course[] newArray(int size) {
                return new Course[size];
            }

            public Course createFromParcel(Parcel in) {
                Course course = new Course();
                course.course_id = in.readString();
                course.summary = in.readString();
                course.title = in.readString();
                course.is_free = in.readString();
                course.price = in.readFloat();
                course.student_count = in.readInt();
                course.cover_image = in.readString();

                return course;
            }
        };


        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(course_id);
            dest.writeString(summary);
            dest.writeString(title);
            dest.writeString(is_free);
            dest.writeFloat(price);
            dest.writeInt(student_count);
            dest.writeString(cover_image);
        }
    }

}
