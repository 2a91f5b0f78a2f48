package kids.afor.flashcards.abc.abcflashcardsforkids.Model;

/**
 * One letter card of LatterActivity4's list: the letter, its picture's word and the picture.
 */
public class LatterModel {

    private String latter;
    private String latter_name;
    private int latter_img;

    public String getLatter() {
        return latter;
    }

    public void setLatter(String latter) {
        this.latter = latter;
    }

    public String getLatter_name() {
        return latter_name;
    }

    public void setLatter_name(String latter_name) {
        this.latter_name = latter_name;
    }

    public int getLatter_img() {
        return latter_img;
    }

    public void setLatter_img(int latter_img) {
        this.latter_img = latter_img;
    }
}
