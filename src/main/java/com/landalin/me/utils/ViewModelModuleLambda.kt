package com.landalin.me.utils

import com.landalin.me.ui.audit.AuditAuthorizationViewModel
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel
import com.landalin.me.ui.authorize.approve.select.AgentHistoryViewModel
import com.landalin.me.ui.authorize.approve.select.AgentListSelectViewModel
import com.landalin.me.ui.authorize.approve.select.AgentSelectViewModel
import com.landalin.me.ui.bankcard.viewmodel.BankCardAddViewModel
import com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel
import com.landalin.me.ui.defaultshow.DefaultPageViewModel
import com.landalin.me.ui.defaultshow.DefaultShowViewModel
import com.landalin.me.ui.grant.GrantEditViewModel
import com.landalin.me.ui.grant.GrantListViewModel
import com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel
import com.landalin.me.ui.imprest.EditImprestViewModel
import com.landalin.me.ui.imprest.ImprestViewModel
import com.landalin.me.ui.info.PersonalInfoUpdateViewModel
import com.landalin.me.ui.info.PersonalInfoViewModel
import com.landalin.me.ui.info.org.OrgSettingViewModel
import com.landalin.me.ui.multilingua.MultilinguaViewModel
import com.landalin.me.ui.setting.account.SecurityViewModel
import com.landalin.me.ui.setting.general.GeneralSettingViewModel
import com.landalin.me.ui.updatepassword.UpdatePasswordViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Registers every view model of this module in Koin. Each block below follows the same five steps:
 * a null qualifier, a creation lambda, the definition, its kind and options, and the view model
 * flag.
 */
internal object ViewModelModuleLambda : Lambda<Unit>(1), Function1<Module, Unit> {
    override operator fun invoke(receiver: Module) {
        // A null qualifier means the definition is found by class alone. Two unqualified
        // definitions of the same class would share one key.
        val qualifier = null as Qualifier?
        val updatePasswordLambda: Function2<Scope, DefinitionParameters, UpdatePasswordViewModel> = UpdatePasswordViewModelDefinition
        // The same null value is passed for both qualifier arguments, so no qualifier applies to
        // this definition.
        val definition = BeanDefinition<UpdatePasswordViewModel>(qualifier, qualifier, UpdatePasswordViewModel::class)
        definition.definition = updatePasswordLambda
        // Factory kind makes Koin build a new instance each time one is requested, instead of
        // reusing a single shared one.
        definition.kind = Kind.Factory
        // Options(false, false) is assumed to mean created-at-start off and override off. On that
        // reading, a second unqualified declaration of the same class would be rejected rather
        // than replace this one.
        receiver.declareDefinition(definition, Options(false, false))
        // Marks the declared definition as a view model, so the Android view model delegates can
        // resolve it. The flag is set on the definition object after it is declared.
        definition.setIsViewModel()
        val qualifier1 = null as Qualifier?
        val headPicChangeViewLambda: Function2<Scope, DefinitionParameters, HeadPicUpdateViewModel> = HeadPicUpdateViewModelDefinition
        val definition1 = BeanDefinition<HeadPicUpdateViewModel>(qualifier1, qualifier1, HeadPicUpdateViewModel::class)
        definition1.definition = headPicChangeViewLambda
        definition1.kind = Kind.Factory
        receiver.declareDefinition(definition1, Options(false, false))
        definition1.setIsViewModel()
        val qualifier2 = null as Qualifier?
        val approveLambda: Function2<Scope, DefinitionParameters, ApproveAuthorizeViewModel> = ApproveAuthorizeViewModelFactory
        val definition2 = BeanDefinition<ApproveAuthorizeViewModel>(qualifier2, qualifier2, ApproveAuthorizeViewModel::class)
        definition2.definition = approveLambda
        definition2.kind = Kind.Factory
        receiver.declareDefinition(definition2, Options(false, false))
        definition2.setIsViewModel()
        // The remaining blocks repeat the same steps unchanged. To add a view model, copy a whole
        // block, including the kind and the view model flag.
        val qualifier3 = null as Qualifier?
        val approveEditLambda: Function2<Scope, DefinitionParameters, ApproveAuthorizeEditViewModel> = ApproveAuthorizeEditViewModelFactory
        val definition3 = BeanDefinition<ApproveAuthorizeEditViewModel>(qualifier3, qualifier3, ApproveAuthorizeEditViewModel::class)
        definition3.definition = approveEditLambda
        definition3.kind = Kind.Factory
        receiver.declareDefinition(definition3, Options(false, false))
        definition3.setIsViewModel()
        val qualifier4 = null as Qualifier?
        val agentSelectLambda: Function2<Scope, DefinitionParameters, AgentSelectViewModel> = AgentSelectViewModelFactory
        val definition4 = BeanDefinition<AgentSelectViewModel>(qualifier4, qualifier4, AgentSelectViewModel::class)
        definition4.definition = agentSelectLambda
        definition4.kind = Kind.Factory
        receiver.declareDefinition(definition4, Options(false, false))
        definition4.setIsViewModel()
        val qualifier5 = null as Qualifier?
        val selectAgentLambda: Function2<Scope, DefinitionParameters, AgentListSelectViewModel> = AgentListSelectViewModelFactory
        val definition5 = BeanDefinition<AgentListSelectViewModel>(qualifier5, qualifier5, AgentListSelectViewModel::class)
        definition5.definition = selectAgentLambda
        definition5.kind = Kind.Factory
        receiver.declareDefinition(definition5, Options(false, false))
        definition5.setIsViewModel()
        val qualifier6 = null as Qualifier?
        val agentHistoryLambda: Function2<Scope, DefinitionParameters, AgentHistoryViewModel> = AgentHistoryViewModelFactory
        val definition6 = BeanDefinition<AgentHistoryViewModel>(qualifier6, qualifier6, AgentHistoryViewModel::class)
        definition6.definition = agentHistoryLambda
        definition6.kind = Kind.Factory
        receiver.declareDefinition(definition6, Options(false, false))
        definition6.setIsViewModel()
        val qualifier7 = null as Qualifier?
        val imprestLambda: Function2<Scope, DefinitionParameters, ImprestViewModel> = ImprestViewModelFactory
        val definition7 = BeanDefinition<ImprestViewModel>(qualifier7, qualifier7, ImprestViewModel::class)
        definition7.definition = imprestLambda
        definition7.kind = Kind.Factory
        receiver.declareDefinition(definition7, Options(false, false))
        definition7.setIsViewModel()
        val qualifier8 = null as Qualifier?
        val editImprestLambda: Function2<Scope, DefinitionParameters, EditImprestViewModel> = EditImprestViewModelFactory
        val definition8 = BeanDefinition<EditImprestViewModel>(qualifier8, qualifier8, EditImprestViewModel::class)
        definition8.definition = editImprestLambda
        definition8.kind = Kind.Factory
        receiver.declareDefinition(definition8, Options(false, false))
        definition8.setIsViewModel()
        val qualifier9 = null as Qualifier?
        val bankCardAddLambda: Function2<Scope, DefinitionParameters, BankCardAddViewModel> = BankCardAddViewModelDefinition
        val definition9 = BeanDefinition<BankCardAddViewModel>(qualifier9, qualifier9, BankCardAddViewModel::class)
        definition9.definition = bankCardAddLambda
        definition9.kind = Kind.Factory
        receiver.declareDefinition(definition9, Options(false, false))
        definition9.setIsViewModel()
        val qualifier10 = null as Qualifier?
        val bankCardLambda: Function2<Scope, DefinitionParameters, BankCardViewModel> = BankCardViewModelDefinition
        val definition10 = BeanDefinition<BankCardViewModel>(qualifier10, qualifier10, BankCardViewModel::class)
        definition10.definition = bankCardLambda
        definition10.kind = Kind.Factory
        receiver.declareDefinition(definition10, Options(false, false))
        definition10.setIsViewModel()
        // The remaining blocks repeat the same steps unchanged. To add a view model, copy a whole
        // block, including the kind and the view model flag.
        val qualifier11 = null as Qualifier?
        val defaultPageViewModelLambda: Function2<Scope, DefinitionParameters, DefaultPageViewModel> = DefaultPageViewModelDefinition
        val definition11 = BeanDefinition<DefaultPageViewModel>(qualifier11, qualifier11, DefaultPageViewModel::class)
        definition11.definition = defaultPageViewModelLambda
        definition11.kind = Kind.Factory
        receiver.declareDefinition(definition11, Options(false, false))
        definition11.setIsViewModel()
        val qualifier12 = null as Qualifier?
        val multilinguaLambda: Function2<Scope, DefinitionParameters, MultilinguaViewModel> = MultilinguaViewModelDefinition
        val definition12 = BeanDefinition<MultilinguaViewModel>(qualifier12, qualifier12, MultilinguaViewModel::class)
        definition12.definition = multilinguaLambda
        definition12.kind = Kind.Factory
        receiver.declareDefinition(definition12, Options(false, false))
        definition12.setIsViewModel()
        val qualifier13 = null as Qualifier?
        val grantListLambda: Function2<Scope, DefinitionParameters, GrantListViewModel> = GrantListViewModelDefinition
        val definition13 = BeanDefinition<GrantListViewModel>(qualifier13, qualifier13, GrantListViewModel::class)
        definition13.definition = grantListLambda
        definition13.kind = Kind.Factory
        receiver.declareDefinition(definition13, Options(false, false))
        definition13.setIsViewModel()
        val qualifier14 = null as Qualifier?
        val grantEditLambda: Function2<Scope, DefinitionParameters, GrantEditViewModel> = GrantEditViewModelDefinition
        val definition14 = BeanDefinition<GrantEditViewModel>(qualifier14, qualifier14, GrantEditViewModel::class)
        definition14.definition = grantEditLambda
        definition14.kind = Kind.Factory
        receiver.declareDefinition(definition14, Options(false, false))
        definition14.setIsViewModel()
        val qualifier15 = null as Qualifier?
        val personalInfoLambda: Function2<Scope, DefinitionParameters, PersonalInfoViewModel> = PersonalInfoViewModelDefinition
        val definition15 = BeanDefinition<PersonalInfoViewModel>(qualifier15, qualifier15, PersonalInfoViewModel::class)
        definition15.definition = personalInfoLambda
        definition15.kind = Kind.Factory
        receiver.declareDefinition(definition15, Options(false, false))
        definition15.setIsViewModel()
        val qualifier16 = null as Qualifier?
        val personalInfoUpdateLambda: Function2<Scope, DefinitionParameters, PersonalInfoUpdateViewModel> = PersonalInfoUpdateViewModelDefinition
        val definition16 = BeanDefinition<PersonalInfoUpdateViewModel>(qualifier16, qualifier16, PersonalInfoUpdateViewModel::class)
        definition16.definition = personalInfoUpdateLambda
        definition16.kind = Kind.Factory
        receiver.declareDefinition(definition16, Options(false, false))
        definition16.setIsViewModel()
        // The remaining blocks repeat the same steps unchanged. To add a view model, copy a whole
        // block, including the kind and the view model flag.
        val qualifier17 = null as Qualifier?
        val orgSettingLambda: Function2<Scope, DefinitionParameters, OrgSettingViewModel> = OrgSettingViewModelDefinition
        val definition17 = BeanDefinition<OrgSettingViewModel>(qualifier17, qualifier17, OrgSettingViewModel::class)
        definition17.definition = orgSettingLambda
        definition17.kind = Kind.Factory
        receiver.declareDefinition(definition17, Options(false, false))
        definition17.setIsViewModel()
        val qualifier18 = null as Qualifier?
        val securityLambda: Function2<Scope, DefinitionParameters, SecurityViewModel> = SecurityViewModelDefinition
        val definition18 = BeanDefinition<SecurityViewModel>(qualifier18, qualifier18, SecurityViewModel::class)
        definition18.definition = securityLambda
        definition18.kind = Kind.Factory
        receiver.declareDefinition(definition18, Options(false, false))
        definition18.setIsViewModel()
        val qualifier19 = null as Qualifier?
        val generalSettingLambda: Function2<Scope, DefinitionParameters, GeneralSettingViewModel> = GeneralSettingViewModelFactory
        val definition19 = BeanDefinition<GeneralSettingViewModel>(qualifier19, qualifier19, GeneralSettingViewModel::class)
        definition19.definition = generalSettingLambda
        definition19.kind = Kind.Factory
        receiver.declareDefinition(definition19, Options(false, false))
        definition19.setIsViewModel()
        val qualifier20 = null as Qualifier?
        val auditAuthorizationLambda: Function2<Scope, DefinitionParameters, AuditAuthorizationViewModel> = AuditAuthorizationViewModelDefinition
        val definition20 = BeanDefinition<AuditAuthorizationViewModel>(qualifier20, qualifier20, AuditAuthorizationViewModel::class)
        definition20.definition = auditAuthorizationLambda
        definition20.kind = Kind.Factory
        receiver.declareDefinition(definition20, Options(false, false))
        definition20.setIsViewModel()
        val qualifier21 = null as Qualifier?
        val defaultShowLambda: Function2<Scope, DefinitionParameters, DefaultShowViewModel> = DefaultShowViewModelDefinition
        val definition21 = BeanDefinition<DefaultShowViewModel>(qualifier21, qualifier21, DefaultShowViewModel::class)
        definition21.definition = defaultShowLambda
        definition21.kind = Kind.Factory
        receiver.declareDefinition(definition21, Options(false, false))
        definition21.setIsViewModel()
    }
}
