/*
 * Builds a pair of header descriptions, a Title and a SuTitle, through chained calls on one bean.
 * BuildTitle and buidSu exist on the bean and on both inner classes, and each one creates a fresh
 * object and stores it in the bean's own title or suTitle field, so a chain can hop between the
 * two parts. Every setter returns its own object, and build() returns the enclosing bean. For
 * example, getInstance().BuildTitle().setTitle("A").buidSu().setSuTitle("B").build() yields a bean
 * holding both parts. Neither part exists until its builder is called.
 */
package com.beldetro.gushi.home.bean;

public class SutitleBean {
    /**
     * Null until some BuildTitle call runs; getTitle reads it without creating one.
     */
    private Title title;

    public Title getTitle() {
        return title;
    }

    /**
     * Package-private and null until a buidSu call, from the bean or from Title, assigns it.
     */
    SuTitle suTitle;

    public SuTitle getSuTitle() {
        return suTitle;
    }

    /**
     * Creates a new instance on every call, so two calls return two different objects.
     */
    public static SutitleBean getInstance() {
        return new SutitleBean();
    }

    /**
     * Replaces any Title stored before. After BuildTitle().setTitle("A") and a second
     * BuildTitle(), getTitle() returns a new Title whose text is null.
     */
    public Title BuildTitle() {
        title = new Title();
        return title;
    }

    /**
     * Same replacement rule as BuildTitle, applied to the suTitle field.
     */
    public SuTitle buidSu() {
        suTitle = new SuTitle();
        return suTitle;
    }

    /**
     * Inside this class the name suTitle means the String field declared below, which hides the
     * bean's SuTitle field of the same name. The enclosing field is reached through buidSu or
     * getSuTitle.
     */
    public class SuTitle {
        private int suLeftTitleIcon;
        private int suRightTitleIcon;
        private String suTitle;
        private int suTitleSize;
        private String suTitleColor;
        private int suDrawPadin;
        private String class_title;
        private String class_id;

        public String getClass_title() {
            return class_title;
        }

        public SuTitle setClass_title(String class_title) {
            this.class_title = class_title;
            return this;
        }

        public String getClass_id() {
            return class_id;
        }

        public SuTitle setClass_id(String class_id) {
            this.class_id = class_id;
            return this;
        }

        public int getSuLeftTitleIcon() {
            return suLeftTitleIcon;
        }

        public SuTitle setSuLeftTitleIcon(int suLeftTitleIcon) {
            this.suLeftTitleIcon = suLeftTitleIcon;
            return this;
        }

        public int getSuRightTitleIcon() {
            return suRightTitleIcon;
        }

        public SuTitle setSuRightTitleIcon(int suRightTitleIcon) {
            this.suRightTitleIcon = suRightTitleIcon;
            return this;
        }

        public String getSuTitle() {
            return suTitle;
        }

        public SuTitle setSuTitle(String suTitle) {
            this.suTitle = suTitle;
            return this;
        }

        public int getSuTitleSize() {
            return suTitleSize;
        }

        public SuTitle setSuTitleSize(int suTitleSize) {
            this.suTitleSize = suTitleSize;
            return this;
        }

        public String getSuTitleColor() {
            return suTitleColor;
        }

        public SuTitle setSuTitleColor(String suTitleColor) {
            this.suTitleColor = suTitleColor;
            return this;
        }

        public int getSuDrawPadin() {
            return suDrawPadin;
        }

        public SuTitle setSuDrawPadin(int suDrawPadin) {
            this.suDrawPadin = suDrawPadin;
            return this;
        }

        /**
         * Assigns the enclosing bean's title field, so a chain can move from the SuTitle to a new
         * Title. Any Title set up before is dropped.
         */
        public Title BuildTitle() {
            title = new Title();
            return title;
        }

        /**
         * Returns the enclosing instance. Example: after a = getInstance(); b = getInstance();,
         * the call a.buidSu().build() returns a.
         */
        public SutitleBean build() {
            return SutitleBean.this;
        }
    }

    /**
     * The String field Title shares the class name, which Java allows. setTitle(String) fills that
     * field, not the bean's title.
     */
    public class Title {
        private int LeftTitleIcon;
        private int RightTitleIcon;
        private String startTitleIconUrl;
        private String Title;
        private int TitleSize;
        private String TitleColor;
        private int DrawPadin;

        public String getStartTitleIconUrl() {
            return startTitleIconUrl;
        }

        public Title setStartTitleIconUrl(String startTitleIconUrl) {
            this.startTitleIconUrl = startTitleIconUrl;
            return this;
        }

        public int getLeftTitleIcon() {
            return LeftTitleIcon;
        }

        public Title setLeftTitleIcon(int leftTitleIcon) {
            LeftTitleIcon = leftTitleIcon;
            return this;
        }

        public int getRightTitleIcon() {
            return RightTitleIcon;
        }

        public Title setRightTitleIcon(int rightTitleIcon) {
            RightTitleIcon = rightTitleIcon;
            return this;
        }

        public String getTitle() {
            return Title;
        }

        public Title setTitle(String title) {
            Title = title;
            return this;
        }

        public int getTitleSize() {
            return TitleSize;
        }

        public Title setTitleSize(int titleSize) {
            TitleSize = titleSize;
            return this;
        }

        public String getTitleColor() {
            return TitleColor;
        }

        public Title setTitleColor(String titleColor) {
            TitleColor = titleColor;
            return this;
        }

        public int getDrawPadin() {
            return DrawPadin;
        }

        public Title setDrawPadin(int drawPadin) {
            DrawPadin = drawPadin;
            return this;
        }

        /**
         * Assigns the enclosing bean's suTitle field, replacing any SuTitle built earlier, and
         * returns the new one for further chaining.
         */
        public SuTitle buidSu() {
            suTitle = new SuTitle();
            return suTitle;
        }

        /**
         * Follows the same rule as SuTitle.build(): it returns the enclosing bean.
         */
        public SutitleBean build() {
            return SutitleBean.this;
        }
    }
}
