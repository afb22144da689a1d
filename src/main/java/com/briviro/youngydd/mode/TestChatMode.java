/*
 * Chat-list entry extending BaseMode with sex, nickname, last message, time and day strings plus
 * an int image ID, each reached through a getter and setter. No method checks or converts
 * anything, so time and day stay text exactly as set and the strings start as null.
 */
package com.briviro.youngydd.mode;

public class TestChatMode extends BaseMode {

        private String sex;
        private String nickname;
        private String lastMessage;
        private String time;
        private String day;

        public int getImgID() {
            return imgID;
        }

        public void setImgID(int imgID) {
            this.imgID = imgID;
        }

        /**
         * Declared below its accessors but still a normal instance field, defaulting to 0 until
         * setImgID is called.
         */
        private int imgID;


        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }



        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLastMessage() {
            return lastMessage;
        }

        public void setLastMessage(String lastMessage) {
            this.lastMessage = lastMessage;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }



}
