package com.valdaza.util.generic;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPage;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;

/**
 * Pdf 工具
 * 
 *
 */

public class PdfUtil {
	private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
	private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.RED);
	private static Font subFont  = new Font(Font.FontFamily.TIMES_ROMAN, 16,  Font.BOLD);
	private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
	
	/***
	 * 頁面轉向事件
	 *
	 */
	public class Rotate extends PdfPageEventHelper {
	        /**
	         * Applied to every page at page end; pages default to portrait until setRotation
	         * changes it.
	         */
	        protected PdfNumber rotation = PdfPage.PORTRAIT;
	        public void setRotation(PdfNumber rotation) {
	            this.rotation = rotation;
	        }
	        public void onEndPage(PdfWriter writer, Document document) {
	            writer.addPageDictEntry(PdfName.ROTATE, rotation);
	        }
	}
	/**
	 * 設定字型
	 * @param size 字體大小
	 * @param font 字體狀態(NORMAL:一般 / BOLD:粗體 etc.)
	 * @param baseColor 字體顏色
	 * @param fontName 字體名稱
	 * @param encoding 編碼
	 * @return
	 * @throws Exception
	 */
	public static Font initFont(int size, int font, BaseColor baseColor, String fontName, String encoding) throws Exception {
//		a.	若沒有傳入 Font/Encode 的資訊，用 TIMES_ROMAN/”UTF-8” 當預設值
//		b.	若有傳入資訊，用所傳的資訊來定義 Font/Encode 
		BaseFont bf = null;
		// Defaults apply only when both name and encoding are blank; if only one is given, the
		// other is passed as is to createFont.
		if(StringUtil.isEmpty(fontName)&&StringUtil.isEmpty(encoding)) {
			// The final true embeds the font in the output.
			bf = BaseFont.createFont("Times-Roman", "UTF-8", true);
		}else {
			bf = BaseFont.createFont(fontName, encoding, true);
		}
		Font f = new Font(bf,size,font,baseColor);
		return f;
	}
	/**
	 * 初始化Pdf
	 * @param filePath
	 * @param pageSize
	 * @return
	 * @throws Exception
	 */
	public static Document initPdf(String filePath, Rectangle pageSize) throws Exception {
		// The writer is attached before open, so the content goes to filePath.
		Document document = new Document(pageSize);
		PdfWriter.getInstance(document, new FileOutputStream(filePath));
		document.open();
		return document;
	}
	/**
	 * 頁面轉向
	 * @param writer
	 * @param rotation
	 */
	public void setRotation(PdfWriter writer, PdfNumber rotation) {
		Rotate rotate = new Rotate();
	    rotate.setRotation(rotation);
		writer.setPageEvent(rotate);
	}
	/**
	 * 新增元素數據 (Metadata)
	 * @param document
	 */
	public static void addMetaData(Document document) {
		document.addTitle("PDF document");
		document.addSubject("Generate by iText");
		document.addKeywords("Java, PDF, iText");
		document.addAuthor("ics");
		document.addCreator("ics");
	}
	/**
	 * 新增標題內容頁面
	 * @param document
	 * @param font
	 * @param title
	 * @throws DocumentException
	 */
	public static void addTitlePage(Document document, Font font, String title)throws DocumentException {
		Paragraph preface = new Paragraph();
		// We add one empty line
		addEmptyLine(preface, 1);
		// Lets write a big header
		preface.add(new Paragraph(title, font));
		addEmptyLine(preface, 1);
		// Will create: Report generated at: _name, _date
		preface.add(new Paragraph("Report generated at: " + System.getProperty("user.name") + ", " + new Date(), smallBold));
		
		document.add(preface);
		// The title sits alone on its own page; later content starts on the next page.
		document.newPage();
	}
	/**
	 * 初始化建構表格
	 * @param columnAmount
	 * @return
	 * @throws DocumentException
	 */
	public static PdfPTable createTable(int columnAmount) throws DocumentException {
		PdfPTable table = new PdfPTable(columnAmount);
		return table;
	}
	/**
	 * 設定表格第一列的表頭
	 * @param table
	 * @param alignment
	 * @param font
	 * @param columnList
	 */
	public static void addTableHeader(PdfPTable table, int alignment, Font font, List<String> columnList) {
		// A null list throws NullPointerException; an empty list adds nothing and sets no header
		// row.
		if (!columnList.isEmpty()) {
			for (String column : columnList) {
				PdfPCell cell = new PdfPCell(new Phrase(column, font));
				cell.setHorizontalAlignment(alignment);
				table.addCell(cell);
			}
			// Marks the first row as a header, so it repeats when the table spans pages. The list
			// size should match the column count, or the row is left incomplete.
			table.setHeaderRows(1);
		}
	}
	/**
	 * 設置表格列的資料
	 * @param table
	 * @param alignment
	 * @param font
	 * @param columnList
	 */
	public static void addTableRow(PdfPTable table, int alignment, Font font, List<String> columnList) {
		// Cells fill the table left to right, so a list longer than the column count spills into
		// the next row.
		if (!columnList.isEmpty()) {
			for (String column : columnList) {
				PdfPCell cell = new PdfPCell(new Phrase(column, font));
				cell.setHorizontalAlignment(alignment);
				table.addCell(cell);
			}
		}
	}
	/**
	 * 表格table新增欄位
	 * @param table
	 * @param alignment
	 * @param font
	 * @param column
	 */
	public static void addTableColumn(PdfPTable table, int alignment, Font font, String column) {
		PdfPCell cell = new PdfPCell(new Phrase(column, font));
		cell.setHorizontalAlignment(alignment);
		table.addCell(cell);
	}
	/**
	 * 產生空行
	 * @param paragraph
	 * @param number
	 */
	public static void addEmptyLine(Paragraph paragraph, int number) {
		// A zero or negative count adds nothing; each line is a paragraph holding one space, so it
		// keeps its height.
		for (int i = 0; i < number; i++) {
			paragraph.add(new Paragraph(" "));
		}
	}
	
}
