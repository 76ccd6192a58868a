package editor;

import com.fq.widget.vo.BackgroundVO;
import com.fq.widget.vo.DinnerTimeVO;
import com.fq.widget.vo.PlanVO;
import com.fq.widget.vo.WorkTimeVO;

import java.util.List;

/**
 * The widget preview in the editor (BaseWidgetView and its subclasses). The edit panels
 * (BackgroundWidgetView) push each change the user makes to it, and the preview redraws itself.
 */
public interface BackgroundEditor {

    void setBackground(BackgroundVO bgVO);

    void setTextColor(String textColor);

    void setTextSize(float textSize);

    void setFont(String font);

    void setOffsetX(float offsetX);

    void setOffsetY(float offsetY);

    void setWorkTime(WorkTimeVO workTimeVO);

    void setDinnerTime(DinnerTimeVO dinnerTimeVO);

    void setComeOnText(String content);

    void setTargetName(String targetName);

    void setEndDate(long endDate);

    /** Widget-specific settings held as JSON in WidgetVO.text (holidays, photos). */
    void setJsonData(String jsonData);

    void setPlanList(List<PlanVO> planList);

    /** 12 or 24. */
    void setHourStyle(int hourStyle);
}
