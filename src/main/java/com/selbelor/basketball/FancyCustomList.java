/*
 * Extends CustomList with rows that show an optional image and up to three lines of text. The
 * title uses the theme font, the second line a medium system font and the third a small system
 * font. append adds a FancyElement to the inherited elements vector and repaints. drawElement is
 * called for each visible row with its y offset; it paints the focus background and an optional
 * border, then passes the text to drawFancyElement. Each row is three theme-font lines high.
 */
package com.selbelor.basketball;

import com.selbelor.nokia.uihelpers.CustomList;
import com.selbelor.nokia.uihelpers.IElement;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class FancyCustomList extends CustomList {

    public FancyCustomList(String title) {
        super(title, 3);
    }

    public final int append(String titlePart,String countryPart, String contentPart, Image imagePart) {
        elements.addElement(new FancyElement(titlePart,countryPart, contentPart, imagePart));
        repaint();
        // Returns the index of the new row, which SetImagePart takes to add or change that row's
        // image.
        return elements.size() - 1;
    }


     /**
      * Title-only rows leave the other parts null, so drawFancyElement draws the title and stops
      * at the missing second line.
      */
     public final int append(String titlePart) {
         System.out.println("here append..");
        elements.addElement(new FancyElement(titlePart));
        repaint();
        System.out.println("here append 2..");
        return elements.size() - 1;
    }

    public void SetImagePart(Image im, int index) {
        // The index must name an existing row built by one of the append methods here, since the
        // element is cast to FancyElement.
        FancyElement fancyElement = (FancyElement) elements.elementAt(index);
        fancyElement.setImagePart(im);
        repaint();
    }

    protected void drawElement(Graphics g, int index, int y, boolean focused) {
        
        FancyElement fancyElement = (FancyElement) elements.elementAt(index);
        int elementHeight = fancyElement.getHeight();
        // Clipping to the row keeps drawing from spilling into neighbouring rows.
        g.setClip(0, y, width, elementHeight);

        if (focused) {
            g.setColor(theme.getBackgroundColorFocused());
            // The focus fill leaves a theme-defined margin at the top and bottom of the row.
            g.fillRect(0, y + theme.getBackgroundMarginTopAndBottom(), width, elementHeight - 2 * theme.getBackgroundMarginTopAndBottom());
        }
        if (theme.getBorderType() == 1) {
            // The class lookups check that the Nokia DirectUtils API exists. If it does not, the
            // ClassNotFoundException is caught and the border is skipped. Otherwise a dark line
            // and then a light line fill the row's last two pixel rows, stopping short of the
            // scroll bar.
            try {
                Class.forName("com.nokia.mid.ui.DirectUtils");
                Class.forName("com.nokia.mid.ui.DirectGraphics");
                DirectGraphics dg = DirectUtils.getDirectGraphics(g);
                int borderWidth = width - theme.getScrollBarMarginRight() - theme.getScrollBarWidth();
                dg.setARGBColor(theme.getBorderColorDark());
                g.fillRect(0, y + elementHeight - 2, borderWidth, 1);
                dg.setARGBColor(theme.getBorderColorLight());
                g.fillRect(0, y + elementHeight - 1, borderWidth, 1);
            } catch (ClassNotFoundException cnfe) {
            }
        }
        // Text starts at the text-only margin unless an image is present, in which case
        // drawFancyElement moves it right.
        int x0 = theme.getTextOnlyMarginLeft();
        drawFancyElement(fancyElement, g, x0, y, elementHeight, focused);
    }

    private void drawFancyElement(FancyElement fancyElement, Graphics g, int x0, int y, int elementHeight, boolean focused) {
        int y0 = y;
        int lineHeight = 0;
        int padding = 0;
        Image image = fancyElement.getImagePart();
        // The image is left-aligned at the theme margin and vertically centred in the row; the
        // text then starts after the image width plus the text margin.
        if (image != null) {
            x0 = theme.getImageMarginLeft();
            g.drawImage(image, x0, y0 + elementHeight / 2, Graphics.LEFT | Graphics.VCENTER);
            x0 += image.getWidth() + theme.getTextMarginLeftAndRight();
        }
        g.setColor(focused ? theme.getTextColorFocused() : theme.getTextColor());
        g.setFont(fancyElement.getFont());
        lineHeight = fancyElement.getFont().getHeight();
        // Strings are drawn with a BOTTOM anchor, so y0 moves down one line height before each
        // string. With padding 0 and a 16-pixel theme font, the title's bottom edge lands at y +
        // 16.
        y0 += lineHeight + padding;
        
        g.drawString(fancyElement.getTitlePart(), x0, y0, Graphics.LEFT | Graphics.BOTTOM);
        Font meduimFont = fancyElement.getMediamFont();
        g.setFont(meduimFont);
        int meduimLineHeight = meduimFont.getHeight();
        y0 += meduimLineHeight + padding;

        // Graphics.drawString throws NullPointerException for a null string. A row with no country
        // or content part therefore stops here, silently, and gets no separator line.
        try
        {
        g.drawString(fancyElement.getCountryPart(), x0, y0,Graphics.LEFT | Graphics.BOTTOM );
        Font smallFont = fancyElement.getSmallFont();
        g.setFont(smallFont);
        int smallLineHeight = smallFont.getHeight();
        y0 += smallLineHeight + padding;
        g.drawString(fancyElement.getContentPart(), x0, y0, Graphics.LEFT | Graphics.BOTTOM);
       

        // A white separator is drawn 5 pixels below the last text line, across the full screen
        // width.
        g.setColor(0xffffff);
        g.drawLine(0, y0+5,MMITMainMidlet.GetScreenWidth(), y0+5);
        }
        catch(NullPointerException mex)
        {}

    }

    /**
     * Holds the data for one row; only the title is set by both constructors.
     */
    protected class FancyElement implements IElement {

        protected String titlePart;
        protected String contentPart;
        protected String countryPart;
        protected String timePart;
        protected Image imagePart;
        protected boolean selected = false;

        public FancyElement(String titlePart,String aCountry, String contentPart, Image mainImagePart) {
            this.titlePart = titlePart;
            this.contentPart = contentPart;
            this.countryPart = aCountry;
            this.imagePart = mainImagePart;
        }
        public  FancyElement(String titlePart)
        {
            this.titlePart = titlePart;
        }

        public Image getImagePart() {
            return imagePart;
        }

        public void setImagePart(Image img) {
            imagePart = img;
            // This calls the enclosing list's repaint, so the new image shows without a separate
            // call.
            repaint();
        }

        public String getStringPart() {
            return titlePart;
        }

        public String getTitlePart() {
            return titlePart;
        }
        public String getCountryPart()
        {
            return countryPart;
        }
       
        public String getContentPart() {
            return contentPart;
        }
        public String getTimePart()
        {
            return timePart;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Height is fixed at three theme-font lines whatever parts the row has, while the second
         * and third lines use system fonts whose heights can differ from the theme font.
         */
        public int getHeight() {
            return theme.getFont().getHeight() * 3;
        }

        public int getTextColor() {
            return theme.getTextColor();
        }

        public Font getSmallFont() {
            return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        }
        public Font getMediamFont(){
            return Font.getFont(0, 0, Font.SIZE_MEDIUM);
        }

        public Font getFont() {
            return theme.getFont();
        }

        /**
         * Both truncation methods return the full title unchanged.
         */
        public String getTruncatedText() {
            return titlePart;
        }

        public String getTruncatedText(int textWidth) {
            return titlePart;
        }

        public Vector getWrappedText() {
            return null;
        }

        public void resetCaches() {
        }
    }
}
