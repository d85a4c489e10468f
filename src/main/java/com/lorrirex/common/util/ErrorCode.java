/*
 * Maps a fixed string code to a Chinese message text through one static method, whose switch
 * compares the argument against literal case labels and returns the matching text. The class has
 * no fields, so the result depends only on the argument and calls need no particular order. Codes
 * under one section heading share their leading characters and differ in the last digits, which
 * count up within the section. Some entries report success rather than failure. A code that
 * matches no label gets a default English text, and some texts carry a {0} marker that this method
 * leaves unfilled.
 */
package com.lorrirex.common.util;

/**
 * 展示预警信息
 *
 */
public class ErrorCode {
    /**
     * Returns the message text for errno. The lookup is an exact, case-sensitive string match, so
     * "L0100100001" with a capital L, or a code with a trailing space or newline, finds no case
     * and comes back as the default text. The method throws nothing itself for unknown codes; the
     * only way it fails is the null case handled by the switch below.
     */
    public static String msg(String errno) {
        // Every branch below, the default included, assigns msg before it breaks, so this starting
        // value is always overwritten and is never what the method returns.
        String msg = "";
        // A switch on a String computes errno.hashCode() first, so a null errno throws
        // NullPointerException here instead of reaching the default branch. Java rejects two case
        // labels with the same text in one switch at compile time, so a code can appear only once.
        // Adding a code that already exists elsewhere in the table is a build error, not a silent
        // override.
        switch (errno) {
            /**
             * 用户模块
             */
            case "l0100100001":
                // Worked trace: msg("l0100100001") matches this label, sets msg to the
                // empty-username text, breaks out of the switch and returns it. This same text is
                // also returned for l0200300021, so a message alone cannot tell a caller which of
                // the two codes produced it.
                msg = "用户名不能为空";
                break;
            case "l0100100002":
                msg = "用户不存在";
                break;
            case "l0100100003":
                msg = "用户禁用，请联系管理员";
                break;
            case "l0100100004":
                msg = "用户名密码错误";
                break;
            case "l0100100005":
                msg = "注销失败";
                break;
            case "l0100100006":
                msg = "操作异常，请联系管理员";
                break;
            case "l0100100007":
                // The texts in this block only describe lock, expiry and activation states. This
                // method checks no counter, date or flag; it only picks a sentence for a code the
                // caller has already chosen.
                msg = "您已登录失败超过限制次数，请联系管理员";
                break;
            case "l0100100008":
                msg = "密码已过期,请通过【找回密码】重置";
                break;
            case "l0100100009":
                msg = "用户已失效，请联系管理员";
                break;
            case "l0100100010":
                msg = "用户未激活，请联系管理员";
                break;
            case "l0100100011":
                msg = "邮箱格式不对";
                break;
            case "l0100100012":
                msg = "用户名或邮箱地址不对";
                break;
            case "l0100100013":
                msg = "邮件发送失败，请联系管理员";
                break;
            case "l0100100014":
                msg = "找回密码链接已失效，请用最新的找回链接或再次找回";
                break;
            //CC登录错误单独对应
            case "l0100100015":
                // The CC login codes under this note form their own run inside the user block. The
                // same "CC number must not be empty" sentence is repeated for l0200300020, so the
                // two codes are interchangeable only in wording, not in the code a caller sees.
                msg = "CC号不能为空";
                break;
            case "l0100100016":
                msg = "错误的CC登录ip地址";
                break;
            case "l0100100017":
                msg = "错误的CC密钥";
                break;
            case "l0100100018":
                msg = "域账号在数据库中不存在";
                break;
            case "l0100100019":
                msg = "验证码不能为空";
                break;
            case "l0100100020":
                msg = "验证码失效";
                break;
            case "l0100100021":
                msg = "用户未绑定手机号码";
                break;
            case "l0100100022":
                msg = "用户不在域中或域服务错误";
                break;
            case "l0100100023":
                msg = "用户未绑定邮箱";
                break;
            case "l0100100024":
                msg = "验证码错误";
                break;
            case "l0100100025":
                msg = "域账号没有对应员工ID";
                break;
            case "l0100100026":
                // The last entry of the first user block; the next code continues with a different
                // leading part, under its own heading.
                msg = "CC用户已经登录使用过，不能再次使用";
                break;

            /**
             * 分类设置
             */
            case "l0601400001":
                // Category entries. Two of them describe a delete that is refused because the
                // category is still referenced, one by a process template and one by another
                // category. The reference check itself is not done here.
                msg = "分类名称已存在";
                break;
            case "l0601400002":
                msg = "删除分类失败";
                break;
            case "l0601400003":
                msg = "该分类已被流程模板引用，不能删除";
                break;
            case "l0601400004":
                msg = "该分类已被其他分类引用，不能删除";
                break;
            /**
             * 流程设置
             */
            case "l0601500001":
                // Process template entries. The "template does not exist" text at l0601500003 is
                // repeated word for word at l0701800006 in the engine section, so reverse lookup
                // from text to code is not unique.
                msg = "流程模板名称已经存在";
                break;
            case "l0601500002":
                msg = "流程模板操作异常";
                break;
            case "l0601500003":
                msg = "流程模板不存在";
                break;
            case "l0601500004":
                msg = "模板已启用,不能删除";
                break;
            case "l0601500005":
                msg = "删除代理失败";
                break;
            case "l0601500006":
                msg = "修改代理失败";
                break;
            case "l0601500007":
                // Texts such as this one contain a literal {0}. The method returns the pattern
                // untouched, so for l0601500007 the caller receives the braces themselves. The
                // marker follows java.text.MessageFormat syntax, where MessageFormat.format(text,
                // "A") would put A in place of {0}.
                msg = "流程节点{0}配置有错误";
                break;
            case "l0601500008":
                msg = "流程节点{0}不能驳回";
                break;
            case "l0601500009":
                msg = "不允许存在没有被线连接的步骤";
                break;
            case "l0601500010":
                // These two texts describe a mismatch between split and join steps in either
                // direction. The counting of steps happens elsewhere; the code only selects which
                // direction's sentence to return.
                msg = "分流步骤多于合流步骤，不符合要求";
                break;
            case "l0601500011":
                msg = "合流步骤多于分流步骤，不符合要求";
                break;
            case "l0601500012":
                // Here the {0} marker opens the sentence, so if the caller never substitutes it,
                // the text starts with the bare braces.
                msg = "{0}步骤非结束节点，下一步骤不能为空";
                break;
            case "l0601500013":
                msg = "开始步骤PC表单不能为空";
                break;
            case "l0601500014":
                msg = "节点数据格式错误";
                break;
            case "l0601500015":
                msg = "保存到数据库失败";
                break;
            case "l0601500016":
                // Another step-name placeholder. As with the other {0} texts, this branch does
                // nothing different from the plain ones; only the returned string differs.
                msg = "步骤{0}上的线条不能指向自身";
                break;
            case "l0601500017":
                msg = "步骤之间存在多条直接相连的连接线";
                break;
            /**
             * 代理设置
             */
            case "l0601700001":
                // The agent-setting section holds a single code. Further agent codes would
                // continue the same leading part with the next number.
                msg = "代理已存在";
                break;
            /**
             * AppCenter及日志服务
             */
            case "l0402100001":
                // AppCenter and log-service entries. Most of them pair an operation (add, change,
                // delete, query, import, export, count) with the object it failed on.
                msg = "增加功能服务关系出错";
                break;
            case "l0402100002":
                msg = "更改功能服务关系出错";
                break;
            case "l0402100003":
                msg = "删除功能服务关系出错";
                break;
            case "l0402100004":
                msg = "查询功能服务关系出错";
                break;
            case "l0402100005":
                msg = "导入功能服务关系出错";
                break;
            case "l0402100006":
                msg = "导出功能服务关系出错";
                break;
            case "l0402100007":
                msg = "查询功能调用出错";
                break;
            case "l0402100008":
                msg = "统计功能调用出错";
                break;
            case "l0402100009":
                msg = "增加功能调用出错";
                break;
            case "l0402100010":
                msg = "更改功能调用出错";
                break;
            case "l0402100011":
                msg = "删除功能调用出错";
                break;
            case "l0402100012":
                msg = "查询运行日志出错";
                break;
            case "l0402100013":
                msg = "统计运行日志出错";
                break;
            case "l0402100014":
                msg = "增加运行日志出错";
                break;
            case "l0402100015":
                msg = "更改运行日志出错";
                break;
            case "l0402100016":
                msg = "删除运行日志出错";
                break;
            case "l0402100017":
                msg = "增加组件功能关系出错";
                break;
            case "l0402100018":
                msg = "修改组件功能关系出错";
                break;
            case "l0402100019":
                msg = "删除组件功能关系出错";
                break;
            case "l0402100020":
                msg = "查询组件功能关系出错";
                break;
            case "l0402100021":
                msg = "导入组件功能关系出错";
                break;
            case "l0402100022":
                msg = "导出组件功能关系出错";
                break;
            case "l0402100023":
                // These two uniqueness texts name the key pairs that clash: function number plus
                // service interface, and function number plus function path. They match the
                // import-row texts in the function-management section further down.
                msg = "功能编号和服务接口不唯一";
                break;
            case "l0402100024":
                msg = "功能编号和功能路径不唯一";
                break;
            case "l0402100025":
                // The 7-day and 30-day spans are only words in the returned text. Nothing in this
                // method compares dates, so changing a query limit does not update these sentences
                // on its own.
                msg = "统计数据只能查询7天的数据";
                break;
            case "l0402100026":
                msg = "统计数据只能查询30天的数据";
                break;
            /**
             * 自定义责任人
             */
            case "l0601900001":
                // Custom responsible-person entries. They cover naming, import and a delete
                // refused because the entry is still referenced.
                msg = "自定义责任人接口名称已存在";
                break;
            case "l0601900002":
                msg = "自定义责任人操作异常";
                break;
            case "l0601900003":
                msg = "公共责任人接口不存在";
                break;
            case "l0601900004":
                msg = "责任人接口名称为空";
                break;
            case "l0601900005":
                msg = "导入责任人接口为空";
                break;
            case "l0601900006":
                msg = "导入责任人接口数据已存在";
                break;
            case "l0601900007":
                msg = "导入责任人接口操作异常";
                break;
            case "l0601900008":
                msg = "导入数据已经不存在";
                break;
            case "l0601900009":
                msg = "自定义责任人被引用，不能删除";
                break;
            /**
             * 通用
             */
            case "l9900000001":
                // General entries not tied to one module: session, permission, parameter, file
                // transfer, activation code, SMS and date-range texts.
                msg = "用户过期，请重新登录";
                break;
            case "l9900000002":
                msg = "非法用户操作";
                break;
            case "l9900000003":
                msg = "您没有权限操作";
                break;
            case "l9900000004":
                msg = "传入参数错误";
                break;
            case "l9900000005":
                msg = "附件上传失败";
                break;
            case "l9900000006":
                msg = "上传文件格式不对";
                break;
            case "l9900000007":
                msg = "版本检查异常";
                break;
            case "l9900000008":
                msg = "数据加载失败";
                break;
            case "l9900000009":
                // The 30M figure is fixed in the text. The method measures no file size, so the
                // number shown and any real size limit are kept in step only by editing this line.
                msg = "超出文件大小30M限制";
                break;
            case "l9900000010":
                msg = "操作失败";
                break;
            case "l9900000011":
                msg = "license已过期";
                break;
            case "l9900000012":
                msg = "传入参数格式错误";
                break;
            case "l9900000013":
                msg = "拉取消息失败";
                break;
            case "l9900000014":
                msg = "获取版本失败";
                break;
            case "l9900000015":
                msg = "数据解密失败";
                break;
            case "l9900000016":
                msg = "数据解压失败";
                break;
            case "l9900000017":
                msg = "登录失败";
                break;
            case "l9900000018":
                msg = "推送消息失败";
                break;
            case "l9900000019":
                // This run of file-handling texts (chunk order, decrypt, decompress, content
                // check, save, upload) each name one failing step. A caller reporting a pipeline
                // failure picks the code for the step that failed.
                msg = "文件分块序号不正常";
                break;
            case "l9900000020":
                msg = "文件解密失败";
                break;
            case "l9900000021":
                msg = "文件解压失败";
                break;
            case "l9900000022":
                msg = "文件内容校验失败";
                break;
            case "l9900000023":
                msg = "文件保存失败";
                break;
            case "l9900000024":
                msg = "文件上传失败";
                break;
            case "l9900000025":
                msg = "写附件表失败";
                break;
            case "l9900000026":
                msg = "设备类型或者设备不存在";
                break;
            case "l9900000027":
                msg = "文件下载失败";
                break;
            case "l9900000028":
                msg = "激活码不能为空";
                break;
            case "l9900000029":
                msg = "激活码不存在或过期";
                break;
            case "l9900000030":
                msg = "短信服务连接失败";
                break;
            case "l9900000031":
                msg = "短信发送失败";
                break;
            case "l9900000032":
                msg = "文件不存在";
                break;
            case "l9900000033":
                msg = "删除文件出错";
                break;
            case "l9900000034":
                msg = "激活码格式错误";
                break;
            case "l9900000035":
                // Both date texts only describe the problem. The method does not parse or compare
                // any start or end date.
                msg = "开始日期大于结束日期";
                break;
            case "l9900000036":
                msg = "开始日期或结束日期为空";
                break;
            case "l9900000037":
                msg = "消息发送失败";
                break;
            case "l9900000038":
                // The last general code; the next block starts a different leading part.
                msg = "该用户已在其他设备登录";
                break;
            /**
             * 我的共享
             */
            case "l0602000001":
                // Not every entry is an error. This one reports a successful cancel, so a caller
                // cannot treat "a message came back" as meaning something went wrong.
                msg = "取消共享成功";
                break;
            case "l0602000002":
                msg = "取消共享设置失败";
                break;
            case "l0602000003":
                msg = "已存在此用户流程分类设置";
                break;
            case "l0602000004":
                // This "save failed" text is identical to l0200400015 in the menu section.
                msg = "保存失败";
                break;

            /**
             * 用户模块
             */

            case "l0500200001":
                // A second block with the same "user module" heading as the first, but with codes
                // that have a different leading part. Which block a code belongs to is decided by
                // its digits, not by the heading.
                msg = "用户名已经存在";
                break;
            case "l0500200002":
                msg = "参数错误";
                break;
            case "l0500200003":
                msg = "用户所属组织非空";
                break;
            case "l0500200004":
                msg = "用户登录名不能为空";
                break;
            case "l0500200005":
                msg = "用户列表获取错误";
                break;
            case "l0500200006":
                msg = "用户信息获取错误";
                break;
            case "l0500200007":
                msg = "用户信息修改错误";
                break;
            case "l0500200008":
                msg = "新增用户错误";
                break;

            // Still part of the second user block; the blank line above does not end the run.
            case "l0500200009":
                msg = "用户ID不能为空";
                break;
            case "l0500200010":
                msg = "用户删除失败";
                break;
            case "l0500200011":
                msg = "用户名已存在且无效";
                break;
            case "l0500200012":
                // A delete refused for a built-in user. The matching role text, "built-in role
                // cannot be deleted", sits at l0500500023.
                msg = "内置用户不能删除";
                break;
            case "l0500200013":
                msg = "用户启用失败";
                break;

            /**
             * 角色模块
             */
            case "l0500500001":
                msg = "角色不存在";
                break;
            case "l0500500002":
                // Role entries mix outcomes. l0500500002, l0500500017 and l0500500019 are success
                // texts, while the codes around them report failures or missing fields.
                msg = "角色保存成功";
                break;
            case "l0500500003":
                msg = "获取角色列表失败";
                break;
            case "l0500500004":
                msg = "新增角色失败";
                break;
            case "l0500500005":
                msg = "修改角色失败";
                break;
            case "l0500500006":
                msg = "添加成员失败";
                break;
            case "l0500500007":
                // "Member delete failed" here and the similarly worded text at l0500500015 are
                // separate codes with slightly different wording. Neither is a default for the
                // other.
                msg = "成员删除失败";
                break;
            case "l0500500008":
                msg = "成员加载失败";
                break;
            case "l0500500009":
                msg = "组织ID不能为空";
                break;
            case "l0500500010":
                msg = "角色编码不能为空";
                break;
            case "l0500500011":
                msg = "角色名称不能为空";
                break;
            case "l0500500012":
                msg = "角色编号已存在";
                break;
            case "l0500500013":
                msg = "角色名称已存在";
                break;
            case "l0500500014":
                msg = "修改成员失败";
                break;
            case "l0500500015":
                msg = "删除成员失败";
                break;
            case "l0500500016":
                msg = "删除角色失败";
                break;
            case "l0500500017":
                msg = "更新角色权限成功";
                break;
            case "l0500500018":
                msg = "角色权限操作失败";
                break;
            case "l0500500019":
                msg = "角色权限保存成功";
                break;
            case "l0500500020":
                msg = "角色的组织关系已经存在";
                break;
            case "l0500500021":
                msg = "不能修改角色的组织关系类型";
                break;
            case "l0500500022":
                msg = "所属组织数目超过限制";
                break;
            case "l0500500023":
                msg = "内置角色不能删除";
                break;
            /**
             * 岗位模块
             */
            case "l0500600001":
                // Position entries alternate between success and failure texts for the same
                // operation, for example new position succeeded at l0500600001 and failed at
                // l0500600002.
                msg = "岗位新增成功";
                break;
            case "l0500600002":
                msg = "岗位新增失败";
                break;
            case "l0500600003":
                msg = "岗位修改成功";
                break;
            case "l0500600004":
                msg = "岗位修改失败";
                break;
            case "l0500600005":
                // Two delete refusals that name what must be removed first, position users or the
                // parent position. l0500600007 is the generic delete failure.
                msg = "删除失败,请先删除岗位用户";
                break;
            case "l0500600006":
                msg = "删除失败,请先删除检查父岗位";
                break;
            case "l0500600007":
                msg = "删除失败";
                break;
            case "l0500600008":
                // This "delete succeeded" text is identical to l0200400017, and the failure text
                // just above matches l0200400018.
                msg = "删除成功";
                break;
            case "l0500600009":
                msg = "新增岗位成员成功";
                break;
            case "l0500600010":
                msg = "新增岗位成员失败";
                break;
            case "l0500600011":
                msg = "删除岗位成员成功";
                break;
            case "l0500600012":
                msg = "删除岗位成员失败";
                break;
            case "l0500600013":
                msg = "岗位ID不能为空";
                break;
            case "l0500600014":
                msg = "岗位名称不能为空";
                break;
            case "l0500600015":
                msg = "该岗位名称已存在";
                break;
            case "l0500600016":
                msg = "该岗位已被引用";
                break;
            /**
             * 组织架构模块
             */
            case "l0500700001":
                // Organisation-structure entries. They cover empty fields, relation conflicts
                // including nested references, and deletes blocked by users or roles that still
                // point at the structure.
                msg = "组织编码为空";
                break;
            case "l0500700002":
                msg = "组织名称为空";
                break;
            case "l0500700003":
                msg = "组织关系已存在";
                break;
            case "l0500700004":
                msg = "组织关系嵌套引用";
                break;
            case "l0500700005":
                msg = "组织关系不存在";
                break;
            case "l0500700006":
                msg = "组织架构下有用户存在";
                break;
            case "l0500700007":
                msg = "组织架构有关联角色";
                break;
            case "l0500700008":
                msg = "添加组织关系失败";
                break;
            case "l0500700009":
                msg = "更新组织关系失败";
                break;
            case "l0500700010":
                msg = "删除组织关系失败";
                break;
            case "l0500700011":
                msg = "父组织架构非法";
                break;
            case "l0500700012":
                msg = "组织编码已经存在";
                break;
            case "l0500700013":
                msg = "组织架构不存在";
                break;
            case "l0500700014":
                msg = "组织架构已被使用，无法删除";
                break;
            case "l0500700015":
                msg = "组织架构操作异常";
                break;
            case "l0500700016":
                // A row-numbered import text. The caller supplies the row number for {0}. With
                // MessageFormat, an Integer argument is formatted with the locale's number format,
                // so row 1234 would come out with a grouping separator, such as 1,234, rather than
                // 1234.
                msg = "第{0}条记录异常：组织编号或名称为空";
                break;
            case "l0500700017":
                msg = "第{0}条记录异常：组织类型不正确";
                break;
            case "l0500700018":
                // The "must be a positive integer" rule is stated only in the text. This method
                // validates no sequence numbers.
                msg = "第{0}条记录异常：序号不正确，需为正整数";
                break;
            case "l0500700019":
                msg = "第{0}条记录异常：组织编号重复";
                break;
            case "l0500700020":
                msg = "第{0}条记录异常：组织ID重复";
                break;
            case "l0500700021":
                msg = "组织ID已经存在";
                break;
            case "l0500700022":
                msg = "导入组织数据失败";
                break;
            case "l0500700023":
                msg = "导入数据中包含不存在的组织管理员";
                break;
            case "l0500700024":
                msg = "第{0}条记录异常：组织ID已存在";
                break;
            case "l0500700025":
                msg = "第{0}条记录异常：组织编号已存在";
                break;

            // The blank line above does not start a new section; this code continues the
            // organisation run, even though its text is about roles with the same name under one
            // company.
            case "l0500700026":
                msg = "公司下存在同名的角色";
                break;
            /**
             * 用户权限模块
             */
            case "l0500800001":
                // The user-permission section holds one code.
                msg = "用户权限操作失败";
                break;
            /**
             * 通告模块
             */

            case "l0301100001":
                // Announcement entries, covering fetch, delete, publish and edit failures plus
                // required title, content and data source.
                msg = "公告获取失败";
                break;
            case "l0301100002":
                msg = "公告删除失败";
                break;
            case "l0301100003":
                msg = "标题不能为空";
                break;
            case "l0301100004":
                msg = "内容不能为空";
                break;
            case "l0301100005":
                msg = "公告发布失败";
                break;
            case "l0301100006":
                msg = "公告修改失败";
                break;
            case "l0301100007":
                // The "already published today" wording refers to a same-day duplicate title. No
                // date is read here.
                msg = "今天已发布该标题的公告";
                break;
            case "l0301100008":
                msg = "数据来源不能为空";
                break;
            case "l0301100009":
                msg = "公告已被删除";
                break;
            /**
             * 组织权限
             */
            case "l0500900001":
                msg = "组织权限列表获取错误";
                break;
            case "l0500900002":
                // Organisation-permission entries: one list error, then a success and a failure
                // for the update.
                msg = "更新组织权限成功";
                break;
            case "l0500900003":
                msg = "更新组织权限失败";
                break;
            /**
             * 查询表单信息
             */
            case "l0501000001":
                // The form-query section holds one generic query-error code.
                msg = "查询错误";
                break;
            /**
             * 支付宝支付
             */
            case "l1302200001":
                // Alipay payment entries, covering signing, verifying, history query, order
                // creation, payment, cancel and refund failures.
                msg = "获取商品信息异常";
                break;
            case "l1302200002":
                msg = "支付宝签单异常";
                break;
            case "l1302200003":
                msg = "支付宝验签单异常";
                break;
            case "l1302200004":
                msg = "支付宝查询历史异常";
                break;
            case "l1302200005":
                msg = "指定的帐单号不存在";
                break;
            case "l1302200006":
                msg = "错误的支付宝异步帐单信息";
                break;
            case "l1302200007":
                msg = "创建支付宝扫码支付订单错误";
                break;
            case "l1302200008":
                msg = "输入的订单格式错误";
                break;
            case "l1302200009":
                msg = "支付宝App支付订单输入格式错误";
                break;
            case "l1302200010":
                msg = "支付宝App支付签名失败";
                break;
            case "l1302200011":
                msg = "创建刷卡支付订单错误";
                break;
            case "l1302200012":
                // The "order already paid" code reports a state rather than a failure in the
                // payment call itself. Callers can use it to tell a repeat payment apart from the
                // payment-failed code that follows.
                msg = "该订单已支付";
                break;
            case "l1302200013":
                msg = "订单支付失败";
                break;
            case "l1302200014":
                msg = "取消订单失败";
                break;
            case "l1302200015":
                msg = "申请退款失败";
                break;
            case "l1302200016":
                msg = "订单查询失败";
                break;

            /**
             * 服务相关
             */
            case "l0200300001":
                // Service-related entries cover menus, password change, system settings, versions,
                // home page and messaging. Success and failure texts sit side by side, as at
                // l0200300002 and l0200300003.
                msg = "获取我的菜单失败!";
                break;
            case "l0200300002":
                msg = "密码修改成功";
                break;
            case "l0200300003":
                msg = "密码修改失败";
                break;
            case "l0200300004":
                msg = "旧密码验证错误";
                break;
            case "l0200300005":
                msg = "旧密码不能和新密码相同";
                break;
            case "l0200300006":
                msg = "获取菜单树失败!";
                break;
            case "l0200300007":
                msg = "加载系统设置成功";
                break;
            case "l0200300008":
                msg = "加载系统设置失败";
                break;
            case "l0200300009":
                msg = "保存系统设置成功";
                break;
            case "l0200300010":
                msg = "保存系统设置失败";
                break;
            case "l0200300011":
                msg = "密码不符合密码规则";
                break;
            case "l0200300012":
                // The "last three passwords" and the nine-attempt limit at l0200300015 are fixed
                // in the wording. The method counts nothing.
                msg = "新密码不能与最近三次设置的密码相同";
                break;
            case "l0200300013":
                msg = "该版本已存在";
                break;
            case "l0200300014":
                msg = "版本删除失败";
                break;
            case "l0200300015":
                msg = "密码登录错误次数不能大于9次";
                break;
            case "l0200300016":
                msg = "非法的用户、组织或角色";
                break;
            case "l0200300017":
                msg = "非法的菜单";
                break;
            case "l0200300018":
                msg = "同一个对象不能设置多个默认主页";
                break;
            case "l0200300019":
                msg = "设置主页异常";
                break;
            case "l0200300020":
                // This text matches l0100100015 in the first user block, and the next one matches
                // l0100100001, so each sentence is reachable from two codes.
                msg = "CC号不能为空";
                break;
            case "l0200300021":
                msg = "用户名不能为空";
                break;
            case "l0200300022":
                // Messaging prerequisites: MQ settings turned off and the system number not set,
                // then empty receiver or content.
                msg = "MQ消息设置未开启";
                break;
            case "l0200300023":
                msg = "系统未设置系统编号";
                break;
            case "l0200300024":
                msg = "接收人不能为空";
                break;
            case "l0200300025":
                msg = "消息内容不能为空";
                break;
            /**
             * 菜单模块
             */
            case "l0200400001":
                // Menu entries. Several texts here also appear under the form-component section:
                // the failure texts at l0200400004 and l0200400012 match l1201200005 and
                // l1201200006.
                msg = "删除菜单失败";
                break;
            case "l0200400002":
                // The delete is refused while child nodes exist. Whether children exist is decided
                // by the caller, not here.
                msg = "该存在下级节点不允许删除";
                break;
            case "l0200400003":
                msg = "菜单删除成功";
                break;
            case "l0200400004":
                msg = "菜单删除失败";
                break;
            case "l0200400005":
                msg = "修改上级菜单失败";
                break;
            case "l0200400006":
                msg = "更换上级菜单成功";
                break;
            case "l0200400007":
                msg = "保存菜单失败";
                break;
            case "l0200400008":
                msg = "更新菜单信息失败";
                break;
            case "l0200400009":
                msg = "更新菜单信息成功";
                break;
            case "l0200400010":
                msg = "新增菜单失败";
                break;
            case "l0200400011":
                msg = "新增菜单成功";
                break;
            case "l0200400012":
                msg = "获取菜单信息失败";
                break;
            case "l0200400013":
                msg = "获取页面列表失败";
                break;
            case "l0200400014":
                // From here the menu section uses generic save, delete and update texts, identical
                // to ones in the sharing and position sections. The code, not the text, identifies
                // which module reported them.
                msg = "保存成功";
                break;
            case "l0200400015":
                msg = "保存失败";
                break;
            case "l0200400016":
                msg = "获取页面列表成功";
                break;
            case "l0200400017":
                msg = "删除成功";
                break;
            case "l0200400018":
                msg = "删除失败";
                break;
            case "l0200400019":
                msg = "更新成功";
                break;
            case "l0200400020":
                msg = "更新失败";
                break;
            case "l0200400021":
                msg = "快捷菜单已存在";
                break;
            case "l0200400022":
                msg = "页面正在使用无法删除";
                break;
            case "l0200400023":
                msg = "资源文件已存在";
                break;
            case "l0200400024":
                msg = "资源文件删除失败";
                break;
            case "l0200400025":
                msg = "页面名称已存在";
                break;
            case "l0200400026":
                msg = "快捷菜单参数不能为空";
                break;
            // Icon and resource texts end the menu section, covering an icon still in use, an
            // overlong file name and an icon upload error.
            case "l0200400027":
                msg = "快捷菜单JSON格式错误";
                break;
            case "l0200400028":
                msg = "快捷菜单删除失败";
                break;
            case "l0200400029":
                msg = "快捷菜单批量删除失败";
                break;
            case "l0200400030":
                msg = "图标已经使用，不能删除";
                break;
            case "l0200400031":
                msg = "文件名太长";
                break;
            case "l0200400032":
                msg = "上传图标出错";
                break;


            /**
             * 流程引擎
             */
            case "l0701800001":
                // Process-engine entries. They run from missing keys and nodes, through
                // responsible-person and CC analysis, to user checks against the current step.
                msg = "没有传递主键";
                break;
            case "l0701800002":
                msg = "引擎Json参数没包含动作参数";
                break;
            case "l0701800003":
                msg = "流程节点键为空";
                break;
            case "l0701800004":
                msg = "流程节点不存在";
                break;
            case "l0701800005":
                msg = "流程模板键为空";
                break;
            case "l0701800006":
                msg = "流程模板不存在";
                break;
            case "l0701800007":
                // Unlike most texts, this one ends with a request to take note, so it reads as a
                // notice to the user rather than a bare failure label.
                msg = "该流程已经进入会签阶段，无法撤回，请知悉！";
                break;
            case "l0701800008":
                msg = "不支持重设到已有责任人";
                break;
            case "l0701800009":
                msg = "新责任人不能是当前步骤责任人";
                break;
            case "l0701800010":
                msg = "基本配置抄送的扩展SQL配置错误";
                break;
            case "l0701800011":
                msg = "动作关联脚本执行出错";
                break;
            case "l0701800012":
                msg = "获取下步骤及责任人信息失败";
                break;
            case "l0701800013":
                msg = "工作流引擎标签使用错误";
                break;
            case "l0701800014":
                msg = "自定义责任人(抄送人)只能是查询sql";
                break;
            case "l0701800015":
                msg = "条件表达式日期时间格式错误";
                break;
            case "l0701800016":
                msg = "条件表达式时间格式错误";
                break;
            case "l0701800017":
                msg = "汇总时只能执行审批与驳回动作";
                break;
            case "l0701800018":
                msg = "执行条件表达式错误";
                break;
            case "l0701800019":
                msg = "无法获取下一步骤信息或责任人信息";
                break;
            case "l0701800020":
                msg = "责任人分析失败";
                break;
            case "l0701800021":
                msg = "流程已结束，不能追加";
                break;
            case "l0701800022":
                msg = "当前节点已处理完成";
                break;
            case "l0701800023":
                msg = "扩展属性url解码出错";
                break;
            case "l0701800024":
                // The text quotes the parameter name curr_step_id literally, so renaming that
                // parameter elsewhere leaves this sentence naming the old one.
                msg = "curr_step_id参数获取失败";
                break;
            case "l0701800025":
                msg = "抄送信息分析失败";
                break;
            case "l0701800026":
                msg = "工作流引擎执行出错";
                break;
            case "l0701800027":
                // Two near-identical checks: the user is not the responsible person of the to-do
                // item, and not of the process node. They are separate codes, so callers choose
                // between them.
                msg = "当前用户不是待办责任人";
                break;
            case "l0701800028":
                msg = "当前用户不是流程节点的责任人";
                break;
            case "l0701800029":
                msg = "用户不是有效用户";
                break;
            case "l0701800030":
                msg = "自定义抄送人不存在";
                break;
            case "l0701800031":
                msg = "自定义抄送人标签使用错误";
                break;
            case "l0701800032":
                msg = "自定义责任人标签使用错误";
                break;

            /**
             * 功能管理及链接管理
             */
            case "l0502300001":
                // Function and link import entries. Each text names the row through {0} and the
                // field that failed: empty, too long, duplicate key or bad naming.
                msg = "第{0}条记录异常：功能编号、名称、接口不能为空";
                break;
            case "l0502300002":
                msg = "第{0}条记录异常：功能编号和服务接口组成的唯一键重复";
                break;
            case "l0502300003":
                msg = "第{0}条记录导入异常：功能编号和服务接口组成的唯一键重复";
                break;
            case "l0502300004":
                msg = "第{0}条记录异常：功能编号、名称、路径不能为空";
                break;
            case "l0502300005":
                // This code and the next return exactly the same text. Only the code value tells
                // them apart, and l0502300003 uses different wording for the interface-key case.
                msg = "第{0}条记录异常：功能编号和功能路径组成的唯一键重复";
                break;
            case "l0502300006":
                msg = "第{0}条记录异常：功能编号和功能路径组成的唯一键重复";
                break;
            case "l0502300007":
                msg = "第{0}条记录异常：功能名称过长";
                break;
            case "l0502300008":
                msg = "第{0}条记录异常：编号过长";
                break;
            case "l0502300009":
                msg = "第{0}条记录异常：服务接口过长";
                break;
            case "l0502300010":
                msg = "第{0}条记录异常：描述过长";
                break;
            case "l0502300011":
                msg = "第{0}条记录异常：功能路径过长";
                break;
            case "l0502300012":
                msg = "第{0}条记录异常：组织ID过长";
                break;
            case "l0502300013":
                msg = "第{0}条记录异常：组织类型不能为空";
                break;
            case "l0502300014":
                msg = "第{0}条记录异常：功能路径格式不正确";
                break;
            case "l0502300015":
                msg = "第{0}条记录异常：功能编号命名不符合规范";
                break;
            case "l0502300016":
                msg = "第{0}条记录异常：服务接口命名不符合规范";
                break;

            /**
             * 表单组件
             */
            case "l1201200001":
                // Form-component entries reuse menu texts from the menu section. The lookup is by
                // code, so the duplicated wording has no effect on which branch is taken.
                msg = "菜单名称已存在";
                break;
            case "l1201200002":
                msg = "获取菜单列表信息失败";
                break;
            case "l1201200003":
                msg = "菜单添加失败";
                break;
            case "l1201200004":
                msg = "菜单编辑失败";
                break;
            case "l1201200005":
                msg = "菜单删除失败";
                break;
            case "l1201200006":
                msg = "获取菜单信息失败";
                break;
            case "l1201200007":
                msg = "菜单名称不能为空";
                break;
            case "l1201200008":
                msg = "菜单图标不能为空";
                break;
            case "l1201200009":
                msg = "菜单ID不能为空";
                break;
            case "l1201200010":
                msg = "设置权限失败";
                break;
            case "l1201200011":
                msg = "设置菜单有效性失败";
                break;
            case "l1201200012":
                msg = "获取通讯录失败";
                break;
            /**
             * 公共信息
             */
            case "l1201300001":
                // Common-information entries: my apps, unread counts, frequent processes, QR code
                // generation and iOS push timeout.
                msg = "我的应用添加失败";
                break;
            case "l1201300002":
                msg = "应用列表获取失败";
                break;
            case "l1201300003":
                msg = "获取菜单的未读记录数失败";
                break;
            case "l1201300004":
                msg = "我的应用取消失败";
                break;
            case "l1201300005":
                msg = "该流程已是常用流程";
                break;
            case "l1201300006":
                msg = "生成二维码失败";
                break;
            case "l1201300007":
                msg = "IOS消息推送连接超时";
                break;

            // Any code not listed, the empty string included, lands here and gets a fixed English
            // sentence. A result in English therefore means the code was not recognised, while a
            // null argument never reaches this branch because the switch throws first.
            default:
                msg = "unknown Error code";
                break;
        }
        // The returned text is one of the literals above or the default. A caller that wants a
        // value in a {0} text must substitute it after this call.
        return msg;
    }
}
